/*
 * Returns a deferred tracker that reads the current client info and view id when invoked, then
 * queues a server-side client event with the given name.
 */
package app.analytics

import app.clientinfo.ClientContextProvider
import app.media.tracking.EventContext

internal fun articleLoadingPresenter(functionQueue: SdkCore, eventName: String, clientContextProvider: ClientContextProvider): () -> Unit = {
    functionQueue.queueFunction(
        TrackClientEventLambda(
            functionQueue,
            eventName,
            clientContextProvider.clientInfo(),
            clientContextProvider.viewId(),
            EventContext.SERVER_SIDE
        )
    )
}
