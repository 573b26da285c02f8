package tang.ping.qi.d;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import m.e_2;
import m.f.b.b;
import m.f.i.p;

import okhttp3.OkHttpClient;

public class RxHttpConfig {
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public static void initRxHttp(Application context) {
        File cookieDir = new File(context.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new m.f.e.a(cookieDir))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
        p.m(client);
        //配置RxHttp参数
        p.p(true, true);

        //配置缓存目录
        File cacheDir = new File(context.getExternalCacheDir(), "RxHttpCache");
        e_2.h(cacheDir, 100000, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }
}
