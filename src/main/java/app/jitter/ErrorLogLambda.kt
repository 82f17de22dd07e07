/*
 * Reports a jitter failure through the owner's error reporter, with a fixed message.
 */
package app.jitter

internal class ErrorLogLambda(
    private val owner: JitterEndTimeCalculator
) : (Throwable) -> Unit {

    override fun invoke(value: Throwable) {
        owner.errorReporter.report("Error getting jitter value", value)
    }
}
