/*
 * Given a core, asks its triggers provider for the activations of the fixed cohort name, passing
 * the stored method along.
 */
package app.analytics

import com.welredor.android.internal.Method

internal class CohortActivationsMapper(val cohortName: String, val method: Method<Any?>) : (SdkCore) -> Any? {
    override fun invoke(core: SdkCore): Any? {
        return core.triggersProviderImpl.cohortActivations(cohortName, method)
    }
}
