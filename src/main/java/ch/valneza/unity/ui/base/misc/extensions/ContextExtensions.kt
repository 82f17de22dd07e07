package ch.valneza.unity.ui.base.misc.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import timber.log.Timber

private const val TABLET_MIN_WIDTH_DP = 600

fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

fun Context.isLandscapeOrientation(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.isDarkModeEnabled(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

fun Context.getDrawableAppCompat(@DrawableRes drawable: Int): Drawable? = AppCompatResources.getDrawable(this, drawable)

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

val Context.activity: Activity?
    @JvmName("activityOf") get() = getActivity()

fun Context.getComponentActivity(): ComponentActivity? = getActivity() as? ComponentActivity

/** False once the activity is finishing or destroyed, so no dialog or fragment should be shown on it. */
fun Activity.isValidContextForDisplayingUI(): Boolean = !isFinishing && !isDestroyed

fun Context.convertDpToPixels(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getScreenWidthDP(): Int = resources.configuration.screenWidthDp

/** The widest ad (in dp) that fits a cell: half the screen for a small cell on a tablet, else the screen. */
fun Context.getMaxWidthInDp(cellType: String?, unitId: String?): Int {
    val width = getScreenWidthDP()
    return if (isTablet() && cellType == "small" && unitId?.contains("sticky") != true) width / 2 else width
}

fun Context.getUserAgent(): String = try {
    WebSettings.getDefaultUserAgent(this)
} catch (e: Exception) {
    System.getProperty("http.agent").orEmpty()
}

/** Hides the soft keyboard of [view]'s window; without a context there is nothing to hide. */
fun Context?.hideKeyboard(view: View) {
    (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The target's configuration, which the application (a [UnityBaseApplication]) holds. */
fun Context.getUnityTargetConfig(): UnityTargetConfig =
    (applicationContext as UnityBaseApplication).getUnityTargetConfig()

fun Context.appNavigatorOrNull(): AppNavigator? =
    (getActivity() as? AppNavigationProvider)?.provideAppNavigator()

/** The navigator of the hosting activity, which must be an [AppNavigationProvider]. */
fun Context.appNavigator(): AppNavigator = requireNotNull(appNavigatorOrNull()) { "no app navigator for $this" }

/**
 * Opens [url]: the app's own links through its navigator (not a vendor link), any other link in
 * the navigator's in-app browser; with [isDiffRoot], or without an in-app browser, in the system's
 * browser ([isDiffRoot]: as a task of its own).
 */
fun Context.openUrl(url: String?, isDiffRoot: Boolean = false, isVendorLink: Boolean = false) {
    if (url.isNullOrBlank()) return
    val navigator = appNavigatorOrNull()
    if (!isVendorLink && navigator?.dispatchAndroidAppLink(url) == true) return
    if (!isDiffRoot && navigator?.openInternalBrowser(url) == true) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (isDiffRoot || getActivity() == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Timber.w(e, "No app opens %s", url)
    }
}

fun Fragment.openUrl(url: String?, isDiffRoot: Boolean = false, isVendorLink: Boolean = false) {
    context?.openUrl(url, isDiffRoot, isVendorLink)
}

/**
 * Opens [url] in the app navigator's in-app browser; a link meant for the external browser (and
 * not for custom tabs) leaves the app, and one without an in-app browser opens as [openUrl] opens it.
 */
fun Activity.openInternalBrowser(url: String?, openInChromeCustomTabs: Boolean = false, openInExternalBrowser: Boolean = false) {
    val external = openInExternalBrowser && !openInChromeCustomTabs
    if (external || appNavigatorOrNull()?.openInternalBrowser(url) != true) openUrl(url, isDiffRoot = external, isVendorLink = external)
}

/** Restarts the activity with [intent], or with the intent it was started with. */
fun Activity.restartActivity(intent: Intent?) {
    val restart = intent ?: this.intent
    finish()
    startActivity(restart)
}

/** Phones stay in portrait; tablets follow the sensor. */
fun Activity.setOrientation() {
    requestedOrientation = if (isTablet()) ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Activity.updateWakeLock(enable: Boolean) {
    if (enable) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

private fun Window.setLightBars(isLightStatusBar: Boolean, forceBlackButtons: Boolean) {
    val controller = WindowCompat.getInsetsController(this, decorView)
    controller.isAppearanceLightStatusBars = isLightStatusBar
    controller.isAppearanceLightNavigationBars = isLightStatusBar && !forceBlackButtons
}

/** Dark status-bar icons on a light bar ([isLightStatusBar]), light icons otherwise. */
fun Activity.updateStatusBarStyle(isLightStatusBar: Boolean = !isDarkModeEnabled(), forceBlackButtons: Boolean = false) {
    window.setLightBars(isLightStatusBar, forceBlackButtons)
}

/** The status-bar style that suits the current theme (dark icons unless dark mode). */
fun Activity.updateStatusBarLightStyle() = updateStatusBarStyle(!isDarkModeEnabled())

fun Dialog.updateStatusBarLightStyle() {
    window?.setLightBars(!context.isDarkModeEnabled(), false)
}

fun Fragment.updateStatusBarLightStyle(dialog: Dialog) = dialog.updateStatusBarLightStyle()

/** Forces a black status bar with light icons, or gives the bar back to the theme. */
fun Activity.statusBarForceDark(force: Boolean) {
    if (force) {
        window.statusBarColor = Color.BLACK
        window.setLightBars(false, false)
    } else {
        val value = TypedValue()
        if (theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) window.statusBarColor = value.data
        updateStatusBarLightStyle()
    }
}
