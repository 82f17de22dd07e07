/*
 * Turns a measured end time into an initialisation-time metric, converting the number to Long.
 */
package app.engine.rx

import app.metrics.Metrics

internal class InitialisationTimeFunction : (Number) -> Any {
    /**
     * toLong drops any fraction, so 12.9 becomes 12.
     */
    override fun invoke(endTime: Number): Any = Metrics.initialisationTime(endTime.toLong())
}
