/*
 * Exposes the wall login action to JavaScript. A page call opens the login screen with parameters
 * built from the email and member id, then notifies the login wall view model.
 */
package app.story2

import android.webkit.JavascriptInterface
import app.overlay6.WallLoginBridge2
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment

class WallLoginJsInterface(private val fragment: ExtendedStoryCommentsFragment) : WallLoginBridge2() {
    @JavascriptInterface
    override fun openWallLoginScreen(email: String?, memberId: String?) {
        fragment.navigation.get().login(buildLoginParams(email, memberId))
        fragment.loginWallOverlayViewModel.value.onLogin()
    }
}
