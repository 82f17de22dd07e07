package app.event.tracking

/** A tracker (page or media) that is open, with its own wish to publish segment transitions. */
internal class ActiveTracker(
    val sessionId: String,
    val eventsPublisher: ShouldPublishTransitionEventsProvider,
)
