package batch

import com.welredor.android.event.db.model.EventEntity

/**
 * Stored events taken together to be processed by the engine: the session and user they were
 * tracked in, and the user's segments when they were processed.
 */
data class EventBatch(
    val events: List<EventEntity>,
    val sessionId: String,
    val userId: String,
    val segments: List<String>,
)
