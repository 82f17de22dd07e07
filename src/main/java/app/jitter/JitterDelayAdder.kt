/*
 * Adds the jitter delay to the owner's current time, e.g. 1000 + 250 = 1250.
 */
package app.jitter

internal class JitterDelayAdder(
    private val owner: JitterEndTimeCalculator
) : (Long) -> Long {

    override fun invoke(jitterTimeInMs: Long): Long {
        return owner.getCurrentTime.invoke() + jitterTimeInMs
    }
}
