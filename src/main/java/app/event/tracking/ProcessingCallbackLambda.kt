package app.event.tracking

import app.media.tracking.PageTracker

/**
 * Kind 0 logs a processing error, other kinds update the viewed percentage
 * of the given [PageTracker].
 */
internal class ProcessingCallbackLambda(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 needs an EventSubscriber and a Throwable; otherwise a PageTracker and a Number.
        when (kind) {
            0 -> (target as EventSubscriber).logger.e(value as Throwable, ProcessingErrorMessage)
            else ->
                (target as PageTracker).updatePercentageViewed((value as Number).toFloat())
        }
    }
}
