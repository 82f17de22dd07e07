package ch.valneza.unity.ui.base.misc.extensions

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)

fun View.beInvisibleIf(beInvisible: Boolean) = if (beInvisible) beInvisible() else beVisible()

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

val View.isGone: Boolean
    get() = visibility == View.GONE

@JvmName("isVisibleNow")
fun View.isVisible(): Boolean = visibility == View.VISIBLE

@JvmName("isGoneNow")
fun View.isGone(): Boolean = visibility == View.GONE

fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

/** Runs [block] with the input method manager of this view's context. */
fun <T> View.withInputMethodManager(block: (InputMethodManager) -> T): T =
    block(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)

fun View.hideSoftInput() {
    withInputMethodManager { it.hideSoftInputFromWindow(windowToken, 0) }
}

fun View.showSoftInput() {
    requestFocus()
    withInputMethodManager { it.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}

/** A short vibration for a click; [longPress] gives the long-press feedback. */
fun View.performHapticFeedback(longPress: Boolean) {
    performHapticFeedback(if (longPress) HapticFeedbackConstants.LONG_PRESS else HapticFeedbackConstants.VIRTUAL_KEY)
}

/** Hands [url] to the app's navigator; true when the app opened it itself. */
fun View.deepLinkDispatch(url: String?): Boolean =
    !url.isNullOrEmpty() && context.appNavigatorOrNull()?.dispatchAndroidAppLink(url) == true

fun View.openUrl(url: String?, isDiffRoot: Boolean = false, isVendorLink: Boolean = false) =
    context.openUrl(url, isDiffRoot, isVendorLink)

/** Lets the view (a bottom bar in a CoordinatorLayout) slide away while the content scrolls, or stay. */
fun View.setStickyBehaviour(hideOnScroll: Boolean) {
    val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    params.behavior = if (hideOnScroll) HideBottomViewOnScrollBehavior<View>() else null
    if (!hideOnScroll) translationY = 0f
    layoutParams = params
}

fun View.slideUpScrollBahaviour() {
    val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    (params.behavior as? HideBottomViewOnScrollBehavior<View>)?.slideUp(this) ?: run { translationY = 0f }
}

fun View.slideDownScrollBehaviour() {
    val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    (params.behavior as? HideBottomViewOnScrollBehavior<View>)?.slideDown(this)
}

/** Appends the app's marker ("<app>/<version>") and the user's language to the web view's user agent. */
fun WebView.setUserAgent(appMarker: String, language: String?) {
    val base = settings.userAgentString.orEmpty()
    val suffix = " ${context.packageName}/$appMarker" + (language?.let { " lang/$it" } ?: "")
    if (!base.endsWith(suffix)) settings.userAgentString = base + suffix
}
