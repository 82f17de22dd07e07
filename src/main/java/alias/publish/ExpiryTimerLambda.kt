/*
 * Schedules a single timer for the earliest expiry among the given aliases; when it fires, it
 * emits that expiry timestamp.
 */
package alias.publish

import com.welredor.android.identify.db.model.AliasEntity
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

internal class ExpiryTimerLambda(
    internal val manager: AliasMonitor,
) : (List<AliasEntity>) -> Flowable<Long> {
    override fun invoke(input: List<AliasEntity>): Flowable<Long> = input
        .asSequence()
        .mapNotNull(AliasExpiryTimestampMapper)
        .minOrNull()
        .let { nearestExpiry ->
            if (null == nearestExpiry) {
                // None of the aliases has an expiry, so no timer is scheduled.
                Flowable.empty()
            } else {
                // The delay is the expiry minus now, e.g. expiry 5000 and now 2000 give 3000 ms;
                // the timer's own value is replaced by the expiry.
                Flowable.timer(
                    nearestExpiry - manager.currentTimeFunc(),
                    TimeUnit.MILLISECONDS,
                ).map(Function1LongAdapter(ConstantLongLambda(nearestExpiry)))
            }
        }
}
