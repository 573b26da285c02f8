// Stand-in for RxHttp's cache settings (m.e_2 as this app names it; RxHttp is not served here): holds the
// cache folder, size and mode and the keys left out of cache keys. Nothing sends requests through it yet.
package m;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import m.f.b.b;

public final class e_2 {
    private static final Set<String> excludeCacheKeys = new HashSet<>();
    private static File cacheDir;
    private static long cacheMaxSize;
    private static b cacheMode;

    // setCache
    public static void h(File dir, long maxSize, b mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    // setExcludeCacheKeys
    public static void j(String... keys) {
        Collections.addAll(excludeCacheKeys, keys);
    }
}
