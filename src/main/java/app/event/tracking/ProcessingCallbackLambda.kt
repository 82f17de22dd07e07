package app.event.tracking

import com.welredor.android.c_2

/**
 * Kind 0 logs a processing error, other kinds update the viewed percentage
 * of the given [c_2].
 */
internal class ProcessingCallbackLambda(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 needs an EventSubscriber and a Throwable; otherwise c_2 and a Number, truncated
        // by toLong.
        when (kind) {
            0 -> (target as EventSubscriber).logger.e(value as Throwable, ProcessingErrorMessage)
            else ->
                (target as c_2).updatePercentageViewed((value as Number).toLong())
        }
    }
}
