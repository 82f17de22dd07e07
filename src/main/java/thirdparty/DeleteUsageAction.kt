/*
 * Deletes one stored usage through the publisher's dao; publishUsage runs it only after that
 * usage's send completes.
 */
package thirdparty

import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import io.reactivex.functions.Action

internal class DeleteUsageAction(
    private val publisher: ThirdPartyDataPublisher,
    private val usage: ThirdPartyDataUsageEntity
) : Action {
    override fun run() {
        publisher.dao.deleteUsage(usage)
    }
}
