package app.ratelimit

import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
import io.reactivex.Maybe
import io.reactivex.functions.Action

/** Run by app.event.tracking.MappingFunction once the rate limits are written: they become the cached ones. */
internal class RateLimitCompletion(private val writer: RateLimitWriter, private val rateLimit: RateLimit) : Action {
    override fun run() {
        writer.cachedRateLimits = Maybe.just(rateLimit)
    }
}
