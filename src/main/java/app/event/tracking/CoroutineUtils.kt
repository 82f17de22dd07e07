package app.event.tracking

import com.welredor.android.event.db.model.EventEntity

/** Hands each processed batch of the [processor] on to its subscribers. */
internal class CoroutineUtils(private val processor: EventProcessor) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(events: Any) = processor.processedEventsPublisher.onNext(events as List<EventEntity>)
}
