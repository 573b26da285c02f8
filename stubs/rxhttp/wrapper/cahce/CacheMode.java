// Stand-in for RxHttp's CacheMode (RxHttp is not served here).
package rxhttp.wrapper.cahce;

/**
 * RxHttp has more modes; only this one here.
 */
public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
