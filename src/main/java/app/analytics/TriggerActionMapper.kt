/*
 * Mapper that TriggerActionLambda2 wraps; when run with the SDK it calls the component's triggers
 * provider with the stored trigger id and method.
 */
package app.analytics

import com.welredor.android.internal.Method

internal class TriggerActionMapper(
    private val triggerId: Int,
    private val method: Method<Any?>
) : (SdkComponent) -> Any {
    override fun invoke(sdk: SdkComponent): Any {
        val provider = sdk.triggersProviderImpl
        return provider.triggerAction(
            triggerId = triggerId,
            method = method
        )
    }
}
