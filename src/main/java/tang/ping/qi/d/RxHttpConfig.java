/*
 * Configures the RxHttp library from an Application. It sets up an OkHttp client with a
 * file-backed cookie store, 10-second timeouts and debug logging, plus a disk cache that is used
 * when a network request fails.
 */
package tang.ping.qi.d;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpConfig {
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public static void initRxHttp(Application context) {
        // Cookies are kept as files under the app's external cache directory, so they survive
        // restarts but are removed if that cache is cleared.
        File cookieDir = new File(context.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new CookieStore(cookieDir))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
        // RxHttp must be initialised with this client before requests are built, or the timeouts
        // and cookies do not apply.
        RxHttp.init(client);
        //配置RxHttp参数
        RxHttp.setDebug(true, true);

        //配置缓存目录
        File cacheDir = new File(context.getExternalCacheDir(), "RxHttpCache");
        // The cache is capped at 100000 bytes. In this mode the network is always tried first, and
        // a cached response is served only when the request fails.
        RxHttpPlugins.setCache(cacheDir, 100000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // A parameter named time is left out of the cache key, so requests that differ only in
        // that value share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }
}
