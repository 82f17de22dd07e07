/*
 * Queued step for a client event: marks the user active on the core captured at construction, then
 * has the component supplied at run time track the name, client info, value and context.
 */
package app.analytics

import app.media.tracking.EventContext
import com.welredor.android.event.api.model.ClientInfo

internal class TrackClientEventLambda(
    private val components: SdkCore,
    private val name: String,
    private val clientInfo: ClientInfo,
    private val value: String?,
    private val eventContext: EventContext?
) : (SdkComponent) -> Unit {
    override fun invoke(component: SdkComponent) {
        components.run { trackActivity() }
        component.eventTrackerImpl.track(name, clientInfo, value, eventContext)
    }
}
