/*
 * Hands the trigger factory a TriggerActionMapper2 for this trigger id and method, and returns
 * whatever wrapTriggerAction gives back.
 */
package app.analytics

import com.welredor.android.internal.Method

internal class WrapTriggerAction(
    private val triggerFactory: TriggerFactory,
    private val triggerId: Int,
    private val method: Method<Any?>
) : () -> Any? {
    override fun invoke() =
        triggerFactory.wrapTriggerAction(TriggerActionMapper2(triggerId, method))
}
