/*
 * Wraps the condition string and evaluator in a ConditionOrReactionFunction with first argument 1,
 * then passes it with the components to wrapTriggerAction.
 */
package app.analytics

import app.query.functions.ConditionOrReactionFunction
import com.welredor.android.internal.Method

internal class TriggerActionFunction(
    private val components: TriggerActionComponentsFactory,
    private val condition: String,
    private val evaluator: Method<Any?>,
) {
    operator fun invoke() = wrapTriggerAction(
        components,
        ConditionOrReactionFunction(1, condition, evaluator)
    )
}
