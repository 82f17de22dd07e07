package app.story2

import android.webkit.JavascriptInterface
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import app.overlay6.WallLoginBridge2

/**
 * Opens the login screen from the login wall inside web views
 */
class WallLoginJsInterface2(val fragment: StoryDetailsFragment) : WallLoginBridge2(0) {
    /**
     * Called from page JavaScript. The string flags are passed unchanged to buildLoginParams.
     */
    @JavascriptInterface
    override fun openWallLoginScreen(hasPremium: String?, hasVendorLogin: String?) {
        fragment.navigator.login(buildLoginParams(hasPremium, hasVendorLogin))
        fragment.loginWallOverlayViewModel.onLogin()
    }
}
