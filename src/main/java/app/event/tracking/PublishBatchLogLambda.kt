/*
 * Builds, when invoked, a log line that counts a batch's bodies and lists their event names.
 */
package app.event.tracking

import com.welredor.android.event.api.model.TrackEventBody

internal class PublishBatchLogLambda(private val bodies: List<TrackEventBody>) : () -> String {
    override fun invoke(): String = "EVENTS: publishing ${bodies.size}: " + bodies.joinToString { it.event }
}
