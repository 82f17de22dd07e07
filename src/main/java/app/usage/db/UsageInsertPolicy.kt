/*
 * Decides whether to store a new usage row and leaves the storage to subclasses. A row is skipped
 * when it repeats the segments of the user's newest row, or when adding it would go past
 * maxUsages.
 */
package app.usage.db

import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import io.reactivex.Flowable
import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import app.sdk.option.toOption

abstract class UsageInsertPolicy {

    /**
     * Returns a list holding the new row id, or an empty list when the row is skipped. For
     * example, with maxUsages 10, a count of 9 gives 10 > 10, which is false, so the row is
     * inserted; a count of 10 skips it.
     */
    open fun insertUsageIfChanged(maxUsages: Int, usage: ThirdPartyDataUsageEntity): List<Long> {
        val latestUsage = findLatestByUserId(usage.userId)
            .firstOrNull()
            .toOption()
        val previousSegments = when (latestUsage) {
            is NoneOption -> NoneOption
            is SomeOption -> SomeOption(latestUsage.value.tpdSegments)
        }
        val count = countUsages()

        val sameSegments = when (previousSegments) {
            is NoneOption -> NoneOption
            is SomeOption -> SomeOption(previousSegments.value == usage.tpdSegments)
        }
        val isSame = when (sameSegments) {
            is NoneOption -> false
            is SomeOption -> sameSegments.value
        }

        return if (isSame || count + 1 > maxUsages) {
            listOf()
        } else {
            listOf(insertUsage(usage))
        }
    }

    abstract fun insertUsage(usage: ThirdPartyDataUsageEntity): Long

    abstract fun findLatestByUserId(userId: String?): ArrayList<ThirdPartyDataUsageEntity>

    abstract fun getUsages(): Flowable<List<ThirdPartyDataUsageEntity>>

    abstract fun deleteUsage(usage: ThirdPartyDataUsageEntity): Int

    abstract fun countUsages(): Int

    abstract fun deleteAllUsages()
}
