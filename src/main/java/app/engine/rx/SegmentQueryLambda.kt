/*
 * Three bodies are selected by kind: kind 0 queries segments with a retry when connected, kind 1
 * reports an unhandled query error, and any other kind posts the usage body.
 */
package app.engine.rx

import thirdparty.ThirdPartyDataPublisher
import com.welredor.android.TriggersProviderImpl
import com.welredor.android.thirdparty.api.model.ThirdPartyDataUsageBody

// kind selects which of the merged lambda bodies runs
internal class SegmentQueryLambda(private val target: Any, private val kind: Int) : (Any) -> Any {
    override fun invoke(p: Any): Any {
        return when (kind) {
            // onErrorComplete turns a final failure into an empty Maybe, keeping the surrounding
            // interval alive.
            0 -> { val mgr = target as StateSyncManager; mgr.querySegments().compose(mgr.retryProvider.retryWhenConnected()).toMaybe().onErrorComplete() }
            1 -> { (target as TriggersProviderImpl).errorReporter.report("Unhandled error querySegments", (p as Throwable)); Unit }
            else -> (target as ThirdPartyDataPublisher).api.reportUsage((p as ThirdPartyDataUsageBody))
        }
    }
}
