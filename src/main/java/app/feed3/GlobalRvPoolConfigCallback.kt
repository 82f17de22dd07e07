/*
 * Turns the remote performance config into the controller's pool state. When the flag is on, it
 * creates a ViewHolderFactory, hands SupportedViewTypes the controller's size map, and then calls
 * the controller's initCallback.
 */
package app.feed3

import android.app.Activity
import app.recycler.pool.PoolViewType
import app.recycler.pool.SupportedViewTypes
import app.recycler.prefetch.BackgroundPrefetcher
import ch.valneZa.i20Min.base.firebase.model.PerformanceOptimizationsConfig
import ch.valneza.unitysdk.language.misk.utils.LanguageLoadingUtils

class GlobalRvPoolConfigCallback(
    private val controller: RecyclerPoolController,
    private val activity: Activity
) : (PerformanceOptimizationsConfig?) -> Unit {
    override fun invoke(config: PerformanceOptimizationsConfig?) {
        // A null config, or a flag that is null or false, both count as inactive.
        val isActive = config?.isGlobalRVPoolActive == true

        if (!isActive) {
            controller.isActive = false
            return
        }

        controller.isActive = true

        val viewTypes = controller.poolSizes.map { PoolViewType(it.key, it.value) }

        // The delegate is assigned before initialize, so the !! below cannot fail.
        controller.delegate = ViewHolderFactory(activity)

        SupportedViewTypes.initialize(
            viewTypes,
            BackgroundPrefetcher(),
            controller.delegate!!,
            LanguageLoadingUtils.lock
        )

        controller.initCallback?.invoke()
    }
}
