/*
 * On a failure, launches a coroutine in the publisher's scope that reports every event of the
 * batch to the debug action recorder as published with an error.
 */
package app.event.tracking

import app.identity.PublishedEvent
import app.identity.PublishedEventError
import com.welredor.android.event.db.model.EventEntity
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal class ProcessingErrorHandler(
    private val publisher: EventPublisher,
    private val events: List<EventEntity>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        publisher.scope.launch {
            // HTTP failures give their status code, while any other Throwable leaves it null. A
            // null message becomes an empty string.
            val code = (e as? HttpException)?.code()
            publisher.debugActionRecorder.onEventsPublished(
                events.map {
                    PublishedEvent.from(
                        eventEntity = it,
                        error = PublishedEventError(
                            errorCode = code,
                            errorMessage = e.message.orEmpty()
                        )
                    )
                }
            )
        }
    }
}
