/*
 * Like LandscapeSupplier, a two-way callback chosen by kind, with input, target and argument cast
 * to suit the branch.
 */
package app.analytics

import android.net.Uri
import app.lifecycle.ForegroundMemoryMonitor
import thirdparty.SingleSourceMapper2
import thirdparty.ThirdPartyDataSource

// Kind 0 records a page URL; any other kind refetches third-party data on every later session id.
class SetUrlMapper(val kind: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val core = input as SdkCore
                val webView = target as TrackerOwner
                (webView.activityTracker as ForegroundMemoryMonitor).trackActivity()
                core.clientContextProvider.setUrl(argument as Uri?)
                return Unit
            }
            else -> {
                val fetcher = target as ThirdPartyDataSource
                // skip(1) drops the first emitted session id, so for ids A, B, C only B and C
                // trigger a fetch.
                val observable = fetcher.sessionIdProvider.sessionIdObservable().skip(1L)
                val fetchAction = LandscapeSupplier(1, fetcher, argument as Map<*, *>)
                // switchMapSingle drops a fetch still pending when a newer session id arrives, so
                // only the latest session's result is emitted; each fetch runs LandscapeSupplier's
                // non-zero branch.
                return observable.switchMapSingle(SingleSourceMapper2(fetchAction))
            }
        }
    }
}
