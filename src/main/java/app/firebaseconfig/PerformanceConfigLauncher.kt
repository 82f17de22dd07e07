package app.firebaseconfig

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.firebase.model.PerformanceOptimizationsConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the provider's performance optimizations config and hands it to
 * [callback] on the provider's main dispatcher.
 */
internal class PerformanceConfigLauncher(
  private val provider: FirebaseConfigValuesProvider,
  /** Called on the main dispatcher with the loaded config. */
  private val callback: (PerformanceOptimizationsConfig) -> Unit,
) {
  suspend fun CoroutineScope.launchPerformanceConfig() {
    // The config is read in the caller's context before switching; only callback runs on main.
    val config = provider.performanceOptimizationsConfig
    // launch does not wait, so this returns before callback runs; the child stays in the receiver
    // scope.
    launch(provider.dispatchers.main) {
      callback(config)
    }
  }
}
