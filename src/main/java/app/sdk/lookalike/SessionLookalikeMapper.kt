package app.sdk.lookalike

import app.event.tracking.UserIdAndSessionId
import app.lookalike.LookalikeProvider
import com.welredor.android.engine.model.LookalikeData
import io.reactivex.Single

/** On a session (re)start, fetches the lookalike data, keeping held if the fetch fails. */
internal class SessionLookalikeMapper(
    private val provider: LookalikeProvider,
    private val held: LookalikeData,
) : (UserIdAndSessionId) -> Single<LookalikeData> {
    override fun invoke(session: UserIdAndSessionId): Single<LookalikeData> = provider.fetch(held)
}
