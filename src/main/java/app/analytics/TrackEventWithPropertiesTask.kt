/*
 * Defers tracking of a named event with properties: invoking it queues a server-side
 * TrackEventWithPropertiesLambda on the SDK core.
 */
package app.analytics

import app.clientinfo.ClientContextProvider
import com.welredor.android.EventProperties
import app.media.tracking.EventContext

internal class TrackEventWithPropertiesTask(sdk: SdkCore, eventName: String, eventProperties: EventProperties?, clientContextProvider: ClientContextProvider) : Function0<Unit> {

    private val sdk: SdkCore = sdk
    private val eventName: String = eventName
    private val eventProperties: EventProperties? = eventProperties
    private val clientContextProvider: ClientContextProvider = clientContextProvider

    /**
     * Client info and view id are read here at invocation, not at construction, so they reflect
     * the context at the moment the task runs.
     */
    override operator fun invoke() {
        sdk.queueFunction(
            TrackEventWithPropertiesLambda(
                sdk,
                eventName,
                eventProperties,
                clientContextProvider.clientInfo(),
                clientContextProvider.viewId(),
                EventContext.SERVER_SIDE
            )
        )
    }
}
