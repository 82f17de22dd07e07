package app.overlay6

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment
import kotlinx.coroutines.launch

/**
 * Called by the overlay's web content to open the login screen.
 * In a dialog the overlay is closed first.
 */
class WallLoginBridge(private val fragment: CustomOverlayFragment) : WallLoginBridge2(0) {
    @JavascriptInterface
    override fun openWallLoginScreen(loginSource: String, loginTarget: String) {
        if (fragment.args.isDialog) {
            // Login opens only after close returns; onLogin below is tracked before either of them
            // runs.
            fragment.lifecycleScope.launch {
                fragment.close()
                fragment.navigation.login(buildLoginParams(loginSource, loginTarget))
            }
        } else {
            fragment.navigation.login(buildLoginParams(loginSource, loginTarget))
        }
        fragment.viewModel.onLogin()
    }
}
