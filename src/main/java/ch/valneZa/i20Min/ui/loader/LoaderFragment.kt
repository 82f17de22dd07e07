/*
 * Shows a loading screen with the bottom navigation hidden and back presses answered with true. It
 * waits for the consent manager to finish initializing, then leaves itself by navigating up on the
 * main dispatcher.
 */
package ch.valneZa.i20Min.ui.loader

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ch.valneza.unitysdk.data.AppDispatchers
import app.consent.OneTrustManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.ui.LoaderBindingInflater
import navigation.BaseMainNavFragment
import ch.valneZa.i20Min.databinding.LoaderFragmentBinding

class LoaderFragment : BaseMainNavFragment<LoaderFragmentBinding>(LoaderBindingInflater) {

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @Inject
    lateinit var appDispatchers: AppDispatchers

    /**
     * Every back press returns true, so the back button does not leave the loader while the wait
     * runs.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        mainNavViewModel.updateBottomNavigationVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wait runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // before consent handling is ready.
        viewLifecycleOwner.lifecycleScope.launch {
            // Leave the loader once the consent handling is ready
            oneTrustManager.awaitInitialization()
            // Navigation is switched to the main dispatcher from appDispatchers once the
            // suspending wait returns.
            withContext(appDispatchers.main) {
                dismiss()
            }
        }
    }

    internal fun dismiss() {
        try {
            // Navigation is skipped when the fragment is no longer visible. Any exception from
            // finding or using the NavController is only printed.
            if (isVisible) {
                findNavController().navigateUp()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
