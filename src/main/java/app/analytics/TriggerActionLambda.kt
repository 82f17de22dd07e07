/*
 * Builds a trigger action by passing a CohortActivationsMapper for the trigger id and method to
 * wrapTriggerAction.
 */
package app.analytics

import com.welredor.android.internal.Method

/** @internal */
internal class TriggerActionLambda(
    private val components: TriggerActionComponentsFactory,
    private val triggerId: String,
    private val method: Method<Any?>,
) {
    operator fun invoke() = wrapTriggerAction(
        components,
        CohortActivationsMapper(triggerId, method)
    )
}
