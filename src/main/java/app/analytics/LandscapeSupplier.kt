/*
 * The casts on input, target and argument depend on kind, so a caller that pairs them wrongly gets
 * a ClassCastException; SetUrlMapper builds kind 1 instances for its refetch path.
 */
package app.analytics

import thirdparty.ThirdPartyDataSource

// Kind 0 records a page title; any other kind fetches third-party data with retries.
class LandscapeSupplier(val kind: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val core = input as SdkCore
                val webView = target as TrackerOwner
                // Activity is recorded on the target before the core's client context gets the
                // title, which may be null.
                ActivityTrackingHelper.trackActivity(webView)
                core.clientContextProvider.setTitle(argument as String?)
                // Returns Unit so that both branches fit the Any? result type.
                return Unit
            }
            else -> {
                // The map cast is unchecked, so it cannot fail at this point; the source receives
                // the argument as given.
                @Suppress("UNCHECKED_CAST")
                return (target as ThirdPartyDataSource).getFromNetworkWithRetry(argument as Map<String, String>)
            }
        }
    }
}
