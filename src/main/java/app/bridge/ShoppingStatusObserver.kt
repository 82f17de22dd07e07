package app.bridge

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.sdk.model.data.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShoppingStatusObserver(private val activity: MainActivity) : Observer<Status> {
    override fun onChanged(t: Status) {
        // Once the config has loaded successfully, refresh the shopping check, the tab bar and the menu.
        if (t == Status.SUCCESS) {
            with(activity) {
                // Runs in the activity's lifecycle scope, so the refresh is cancelled if the
                // activity is destroyed first.
                lifecycleScope.launch {
                    shoppingCheck.onFirebaseConfigUpdated()
                    // Posted, so the tab colours are applied after the view's pending work.
                    binding.bottomNavigationView.post { initTabBarColors(getSavedTheme()) }
                    delay(500)
                    updateColorsAndMenu()
                }
            }
        }
    }
}
