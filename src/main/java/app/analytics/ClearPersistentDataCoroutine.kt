/*
 * Clears the SDK's persistent data, then reports the outcome through onSuccess or onError.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ClearPersistentDataCoroutine(
    private val sdk: SdkCore,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each callback is launched on the main dispatcher in the caller's scope and is not
        // awaited by this suspend function.
        sdk.clearPersistentData()
            .onSuccess { scope.launch(Dispatchers.Main) { onSuccess() } }
            .onFailure { scope.launch(Dispatchers.Main) { onError(it) } }
    }
}
