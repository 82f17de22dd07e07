/*
 * Two-mode function selected by variant. With 0, the argument is a user id and the result is the
 * SessionManager's activity stream; any other variant publishes the argument as a
 * ThirdPartyDataUsageEntity.
 */
package app.event.tracking

import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import thirdparty.ThirdPartyDataPublisher

internal class UserIdOrUsageFunction(private val p1: Any, private val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val userId = p1 as String
                // this.p1 is needed because the parameter p1 shadows the constructor property;
                // startWith(true) makes the stream emit once at subscription.
                return (this.p1 as SessionManager).activityPublishSubject
                    .startWith(true)
                    .map(UserSessionMapper(userId, this.p1 as SessionManager))
            }
            else -> return (this.p1 as ThirdPartyDataPublisher).publishUsage(p1 as ThirdPartyDataUsageEntity)
        }
    }
}
