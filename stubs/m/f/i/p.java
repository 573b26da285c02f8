// Stand-in for RxHttp's plugins (m.f.i.p as this app names it; RxHttp is not served here): holds the
// OkHttpClient and debug flags it is given. Nothing sends requests through it yet.
package m.f.i;

import okhttp3.OkHttpClient;

public final class p {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static boolean segmentPrint;

    // init
    public static void m(OkHttpClient client) {
        okHttpClient = client;
    }

    // setDebug
    public static void p(boolean isDebug, boolean isSegmentPrint) {
        debug = isDebug;
        segmentPrint = isSegmentPrint;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
