package app.ratelimit

import com.google.firebase.inappmessaging.internal.ProtoStorageClient
import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
import io.reactivex.Maybe

/** In-app messaging's rate limiter (app.event.tracking.MappingFunction): the rate limits' store and the ones written last. */
internal class RateLimitWriter(val store: ProtoStorageClient) {
    var cachedRateLimits: Maybe<RateLimit> = Maybe.empty()
}
