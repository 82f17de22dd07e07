package app.event.tracking

import com.welredor.android.common.model.RequestError
import com.welredor.android.event.db.model.EventEntity

/**
 * Builds log text from the event's name and the request error.
 */
class EventPublishErrorMessage(
    private val event: EventEntity,
    private val error: RequestError
) : () -> String {
    override fun invoke() = "Error publishing event with name \"${event.name}\":" +
        "\n${error.toPrintableString()}"
}
