package app.event.tracking

import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import thirdparty.ThirdPartyDataPublisher

/**
 * Variant 0 expects a String user id and variant 1 a ThirdPartyDataUsageEntity. Any other input
 * throws on the cast.
 */
internal class UserIdOrUsageFunction : Function1<Any?, Any?> {
    private val variant: Int
    private val p1: Any

    constructor(p1: SessionManager) : super() {
        variant = 0
        this.p1 = p1
    }

    constructor(p1: ThirdPartyDataPublisher) : super() {
        variant = 1
        this.p1 = p1
    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val userId = p1 as String
                // startWith(true) makes the mapping run once at subscription, before the subject
                // emits anything.
                return (this.p1 as SessionManager).activitySubject
                    .startWith(true)
                    .map(UserSessionMapper(userId, this.p1 as SessionManager))
            }
            else -> return (this.p1 as ThirdPartyDataPublisher).publishUsage(p1 as ThirdPartyDataUsageEntity)
        }
    }
}
