// Stand-in for RxHttp's RxHttpPlugins (RxHttp is not served here): holds the cache folder, size and mode
// and the keys left out of cache keys. Nothing sends requests through it yet.
package rxhttp;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static final Set<String> excludeCacheKeys = new HashSet<>();
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        Collections.addAll(excludeCacheKeys, keys);
    }
}
