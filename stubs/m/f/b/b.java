// Stand-in for RxHttp's CacheMode (m.f.b.b as this app names it; RxHttp is not served here).
package m.f.b;

public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
