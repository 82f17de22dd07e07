/*
 * Looks up this trigger's action for the method through the components' triggers provider.
 */
package app.analytics

import com.welredor.android.internal.Method

internal class TriggerActionMapper2(val triggerId: Int,
    val method: Method<Any?>) : (SdkComponent) -> Any?
{
    override fun invoke(it: SdkComponent) =
        it.triggersProviderImpl.triggerActionMap(triggerId, method)
}
