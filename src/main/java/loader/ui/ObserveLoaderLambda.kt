/*
 * While the fragment's view is started, checks once per second until the consent SDK wait flag
 * clears, then dismisses the loader.
 */
package loader.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.ui.loader.LoaderFragment
import kotlinx.coroutines.delay

suspend fun LoaderFragment.observeLoader() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (oneTrustManager.isNeedToWaitForSdk) {
            // wait for the OneTrust SDK
            delay(1000)
        }
        dismiss()
    }
}
