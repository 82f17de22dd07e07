package app.ratelimit

import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
import io.reactivex.Maybe
import io.reactivex.functions.Action

/** Written from app.event.tracking.MappingFunction's call: once written, the rate limits are the cached ones. */
internal class RateLimitCompletion(private val writer: RateLimitWriter, private val rateLimit: RateLimit) : Action {
    override fun run() {
        writer.cachedRateLimits = Maybe.just(rateLimit)
    }
}
