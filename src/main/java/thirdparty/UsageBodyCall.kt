/*
 * Converts the usage entity with ThirdPartyDataPublisher's toBody extension each time it is
 * called.
 */
package thirdparty

import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import java.util.concurrent.Callable

class UsageBodyCall(private val usage: ThirdPartyDataUsageEntity) : Callable<Any> {
    override fun call(): Any = with(ThirdPartyDataPublisher) { usage.toBody() }
}
