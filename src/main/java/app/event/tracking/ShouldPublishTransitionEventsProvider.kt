package app.event.tracking

import kotlinx.coroutines.flow.Flow

/** Whether segment entry and exit events are to be published, as it changes. */
internal interface ShouldPublishTransitionEventsProvider {
    val shouldPublishTransitionEvents: Flow<Boolean>
}
