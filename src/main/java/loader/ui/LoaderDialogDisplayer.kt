/*
 * Opens the loader dialog while the consent SDK still has to be waited for, throttled to at most
 * one opening per second.
 */
package loader.ui

import dialog.DialogDisplayer
import app.factory.Navigator
import app.consent.OneTrustManager

class LoaderDialogDisplayer(
    private val navigator: Navigator,
    private val oneTrustManager: OneTrustManager
) : DialogDisplayer {

    private var lastDisplayedTime = 0L

    override fun displayIfRequired(): Boolean {
        if (oneTrustManager.isNeedToWaitForSdk) {
            val now = System.currentTimeMillis()
            // Example: after an opening at 5000 ms, a call at 5800 returns false and one at 6001
            // opens the dialog again.
            if (now - lastDisplayedTime > 1000L) {
                navigator.openLoaderDialog()
                lastDisplayedTime = now
                return true
            }
        }
        return false
    }

}
