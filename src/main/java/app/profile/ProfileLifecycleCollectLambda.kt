/*
 * Runs the fb config collection whenever the fragment's view lifecycle is at least STARTED.
 */
package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment

internal suspend fun collectProfileLifecycle(fragment: ProfileFragment) {
    // The block is cancelled when the view drops below STARTED and relaunched on the next start,
    // so collection restarts each time.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFbConfig(fragment)
    }
}
