package ch.valneza.tmn.data.models.network

import android.graphics.Color
import java.io.Serializable

/**
 * An overlay or notification of the user journey (login wall, commenting restriction …): its slug
 * and type, when it shows (delay in ms, scroll offset 0..1), whether it may be closed and its
 * elements (title, texts, images, buttons, the notification bar). A notification bar may carry
 * the [dialog] that follows it; [forWallType] is the wall the app shows the overlay for. A
 * [transparency] overlay has no top bar, only a floating close button tinted in
 * [buttonTintColor] ([buttonTintColorDark] in dark mode); [closerAfterDeepLink] closes the overlay
 * once a link of its page opened a screen of the app.
 */
data class CustomOverlaySlug(
    var slug: String? = null,
    val type: String? = null,
    val delay: String? = null,
    val offset: String? = null,
    var closingAllowed: Boolean? = null,
    val elements: List<CustomOverlayElement?>? = null,
    val dialog: CustomOverlaySlug? = null,
    var forWallType: String? = null,
    val transparency: Boolean? = null,
    val closerAfterDeepLink: Boolean? = null,
    val buttonTintColor: String? = null,
    val buttonTintColorDark: String? = null,
    val shouldShareCookies: Boolean? = null
) : Serializable {

    val isTransparency: Boolean get() = transparency == true

    val isCloserAfterDeepLink: Boolean get() = closerAfterDeepLink == true

    /** A link of its page opens in the browser together with the app's cookies for it. */
    val isShouldShareCookies: Boolean get() = shouldShareCookies == true

    /** The close button's colour for the theme; null when none is set or it is no colour. */
    fun getButtonTintColor(isDarkMode: Boolean): Int? =
        (if (isDarkMode) buttonTintColorDark ?: buttonTintColor else buttonTintColor)
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    /** The delay before showing, in ms; -1 when it is not set (then it does not show on a timer). */
    fun delayLong(): Long = delay?.toLongOrNull() ?: -1L

    /** The part of the page (0..1) to scroll before showing; 0 when not set. */
    fun offsetFloat(): Float = offset?.toFloatOrNull() ?: 0f

    fun isClosingAllowed(): Boolean = closingAllowed != false

    /** The element shown as the notification bar, if there is one. */
    fun getNotification(): CustomOverlayElement? = elements?.firstOrNull { it?.type == CustomOverlayElement.TYPE_NOTIFICATION }
}

/** The user journey's name for the same slug. */
typealias UserJourneySlug = CustomOverlaySlug

/** An element of a user-journey overlay, as the Zephr builders take it. */
typealias UserJourneyElement = CustomOverlayElement
