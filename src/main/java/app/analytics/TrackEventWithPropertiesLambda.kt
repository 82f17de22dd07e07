/*
 * Queued step for an event with optional properties. Activity goes to the core captured at
 * construction, before the event goes to the event tracker of the component supplied when the step
 * runs; properties, client info, value and context pass through unchanged.
 */
package app.analytics

import app.media.tracking.EventContext
import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo

internal class TrackEventWithPropertiesLambda(
    private val components: SdkCore,
    private val name: String,
    private val properties: EventProperties?,
    private val clientInfo: ClientInfo,
    private val value: String?,
    private val eventContext: EventContext?
) : (SdkComponent) -> Unit {
    override fun invoke(component: SdkComponent) {
        components.run { trackActivity() }
        component.eventTrackerImpl
            .track(name, properties, clientInfo, value, eventContext)
    }
}
