/*
 * Takes login requests from the overlay page's JavaScript, opens the login screen with the given
 * source and login case, and reports the click to the overlay view model.
 */
package ch.valneZa.i20Min.ui.zephr

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ZephrJsBridge(private val fragment: ZephrOverlayFragment) : ZephrJSLogin() {

    @JavascriptInterface
    override fun openZephrLoginScreen(
        source: String?,
        loginCase: String?
    ) {
        if (fragment.args.isDialog) {
            // In dialog mode the overlay is closed first and login opens after it, both inside the
            // fragment's coroutine scope.
            fragment.lifecycleScope.launch {
                fragment.activity?.onBackPressed()
                fragment.navigation.login(this@ZephrJsBridge.toMap(source, loginCase))
            }
        } else {
            fragment.navigation.login(this@ZephrJsBridge.toMap(source, loginCase))
        }

        fragment.overlayViewModel.onButtonClick()
    }
}
