package categorylisteners

import android.app.Activity
import app.ads.FullscreenAdsManager
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/**
 * The Lessentiel build's full-screen ads between categories: it follows the category the user
 * switches to. The app holds no interstitial ad format, so each request continues at once.
 */
class LessentielCategorySelectionListener(
    private val activity: Activity,
    private val preferenceUtils: UnityPreferenceUtils
) : FullscreenAdsManager {
    /** The category last switched to; cleared when the front leaves the screen. */
    private var currentCategory: String? = null

    override fun selectCategory(fullUrlPath: String?) {
        currentCategory = fullUrlPath
    }

    override fun onHideFragment() {
        currentCategory = null
    }

    override fun tryToDisplay(onDone: () -> Unit) = onDone()
}
