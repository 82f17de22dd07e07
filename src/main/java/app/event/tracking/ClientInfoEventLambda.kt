/*
 * Does one of three unrelated jobs with the incoming value, chosen by mode. Mode 0 puts the held
 * client info into an event map, and mode 1 passes a number to a float setter. Any other mode
 * posts a (name, payload, user id) triple through a legacy state synchronizer.
 */
package app.event.tracking

import app.state.sync.LegacyPostErrorMessage
import app.state.sync.LegacyStateSynchronizer
import app.state.sync.UserStateClearAction
import app.ui.FloatValueSetter
import com.welredor.android.event.api.model.ClientInfo

internal class ClientInfoEventLambda(
    private val payload: Any,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        return when (mode) {
            0 -> {
                val map = event as MutableMap<String, Any>
                // The caller's own map is changed and returned, not a copy.
                map["client"] = payload as ClientInfo
                map
            }
            1 -> {
                val value = (event as Number).toFloat()
                (payload as FloatValueSetter).setFloatValue(value)
                Unit
            }
            else -> {
                val (eventName, eventPayload, userId) = event as Triple<
                    String,
                    String,
                    String,
                    >
                with(payload as LegacyStateSynchronizer) {
                    // The clear action runs only after a successful post, and onErrorComplete
                    // turns any error into completion, so the returned Completable never signals
                    // an error.
                    post(userId, eventName, eventPayload)
                        .compose(networkErrorHandler.logErrorCompletable(true, LegacyPostErrorMessage))
                        .doOnComplete(UserStateClearAction(this, eventName))
                        .onErrorComplete()
                }
            }
        }
    }
}
