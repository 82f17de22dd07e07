/*
 * Builds a usage entity from the current time, the user id and the filtered segments, and passes
 * it to the dao's insertUsageIfChanged with the configured stored-usage limit.
 */
package thirdparty

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import java.util.LinkedHashMap
import java.util.concurrent.Callable

internal class InsertUsageCallable(
    private val recorder: UsageRecorder,
    private val configuration: SdkConfiguration,
    private val userId: String,
    private val filteredTpdUsage: LinkedHashMap<String, Map<String, List<String>>>
) : Callable<Any> {
    override fun call(): Any {
        // The time is read when call() runs, not when the callable is built, so deferred execution
        // stamps the later time.
        return recorder.dao.insertUsageIfChanged(
            configuration.maxStoredThirdPartyUsages,
            ThirdPartyDataUsageEntity(
                time = recorder.currentTimeFunc(),
                userId = userId,
                tpdSegments = filteredTpdUsage
            )
        )
    }
}
