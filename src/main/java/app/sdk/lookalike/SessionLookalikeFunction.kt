/*
 * Wraps a Kotlin function as an RxJava Function so it can be handed to Rx operators; apply
 * forwards each session to the mapper.
 */
package app.sdk.lookalike

import app.event.tracking.UserIdAndSessionId
import com.welredor.android.engine.model.LookalikeData
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Rx form of a session-to-lookalike-data mapping. */
internal class SessionLookalikeFunction(
    private val mapper: (UserIdAndSessionId) -> SingleSource<LookalikeData>,
) : Function<UserIdAndSessionId, SingleSource<LookalikeData>> {
    override fun apply(session: UserIdAndSessionId): SingleSource<LookalikeData> = mapper(session)
}
