/*
 * Deferred call that hands the provider a mapper for this trigger id and method, returning
 * whatever wrapTriggerAction returns.
 */
package app.analytics

import com.welredor.android.internal.Method

internal class TriggerActionLambda2(
    private val provider: TriggerActionProvider,
    private val triggerId: Int,
    private val method: Method<Any?>
) : Function0<Any> {
    override fun invoke(): Any {
        return provider.wrapTriggerAction(
            TriggerActionMapper(
                triggerId = triggerId,
                method = method
            )
        )
    }
}
