/*
 * Shows a styled transient bar built from a slug's notification data. The companion show inflates
 * the content view, constructs the bar, places it at the top or bottom of its container and shows
 * it. The constructor applies text, colours, icon, an optional blur background and a tap handler
 * from the notification, then sets how long the bar stays. A tap prefers the deep-link callback
 * when the notification carries a value, and otherwise passes the whole slug to onClick.
 */
package ch.valneZa.i20Min.ui.zephr.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import ch.valneZa.design.extension.getBlurAlgorithm
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.extensions.changeShapeBackgroundColor
import ch.valneZa.i20Min.extensions.changeShapeStrokeColor
import ch.valneza.tmn.data.models.network.UserJourneySlug
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.misc.extensions.loadImageNoCache
import colors.toIntColor

import com.google.android.material.snackbar.BaseTransientBottomBar

class ZephrSnackBar(
    parent: ViewGroup,
    content: ZephrSnackBarView,
    elements: UserJourneySlug,
    onClick: ((UserJourneySlug) -> Unit)? = null,
    onDeepLink: ((String, String) -> Unit)? = null,
    duration: Int
) :
    BaseTransientBottomBar<ZephrSnackBar>(parent, content, content) {

    init {
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        // The container's background and padding are cleared so that only the inflated content
        // view's own background shows.
        view.setPadding(0, 0, 0, 0)

        val isDarkMode = parent.context.isDarkMode()
        val zephrColor = elements.getNotification()?.getTextHexColor(isDarkMode)?.toIntColor()
        with(content.getBinding()) {

            if (zephrColor != null) {
                val colorInt = zephrColor
                zshMessageTextView.setTextColor(colorInt)
                zshTitleTextView.setTextColor(colorInt)
            }

            // Blurred notifications draw a blurred view of the parent's parent (or the parent
            // itself if that is not a ViewGroup) under a tint; the others paint a solid shape
            // background.
            if (elements.getNotification()?.isBlurry() == true) {

                val zBV = zshBlurView.setupWith(
                    parent.parent as? ViewGroup ?: parent,
                    context.getBlurAlgorithm()
                )
                    .setBlurRadius(15f)

                (elements.getNotification()?.getBackgroundHexColor(isDarkMode)
                    ?.toIntColor())?.let {
                    // Alpha 112 of 255 makes the tint about 44% opaque, so the blur stays visible
                    // through it.
                    zBV.setOverlayColor(
                        ColorUtils.setAlphaComponent(
                            it, 112
                        )
                    )
                }

                zBV.setBlurAutoUpdate(true).setBlurEnabled(true)
            } else
                elements.getNotification()?.getBackgroundHexColor(isDarkMode)?.let {
                    zshBackgroundSolidView.changeShapeBackgroundColor(it)
                }

            // The border colour is applied in both branches, always to the solid shape view.
            elements.getNotification()
                ?.getBorderHexColor(isDarkMode)?.let {
                    zshBackgroundSolidView.changeShapeStrokeColor(
                        it
                    )
                }

            zshCloseButton.setOnClickListener {
                dismiss()
            }
            zshTitleTextView.text = elements.getNotification()?.title
            zshMessageTextView.text = elements.getNotification()?.text
            zshMessageTextView.beGoneIf(elements.getNotification()?.text.isNullOrEmpty())
            zshIconView.loadImageNoCache(elements.getNotification()?.getIconUrl(isDarkMode))
            // Without either callback, no tap listener is set on the bar body; the close button
            // still dismisses it.
            if (onClick != null || onDeepLink != null) {
                zshBlurView.setOnClickListener {
                    dismiss()
                    // The bar is dismissed before either callback runs; a missing operator is
                    // passed as an empty string.
                    if (elements.getNotification()?.value.isNullOrEmpty().not()) {
                        onDeepLink?.invoke(
                            elements.getNotification()?.value!!,
                            elements.getNotification()?.operator ?: ""
                        )
                    } else
                        onClick?.let { callback ->
                            callback(elements)
                        }
                }

            }
        }

        // duration is given in seconds, and Int.MAX_VALUE keeps the bar until it is dismissed; for
        // example, 5 becomes 5000 ms.
        if (duration == Int.MAX_VALUE)
            setDuration(LENGTH_INDEFINITE)
        else
            setDuration(duration * 1000)
    }

    companion object {

        fun show(
            viewGroup: ViewGroup,
            elements: UserJourneySlug,
            onClick: ((UserJourneySlug) -> Unit)? = null, onDeepLink: ((String, String) -> Unit)? = null,
            duration: Int
        ) {
            viewGroup.beVisible()

            // If the layout root is not a ZephrSnackBarView, the method returns without showing
            // anything, although the container has already been made visible.
            val customView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.zephr_shanck_widget, viewGroup, false) as? ZephrSnackBarView
                ?: return

            val snackBar = ZephrSnackBar(viewGroup, customView, elements, onClick, onDeepLink,duration)

            (snackBar.view.layoutParams as? FrameLayout.LayoutParams)?.let { layoutParms ->

                val shouldAlignBottom = elements.getNotification()?.alignTop?.not() ?: false

                // A missing alignTop keeps the bar at the top; false moves it to the bottom.
                val gravity = if (shouldAlignBottom) {
                    Gravity.BOTTOM
                } else {
                    Gravity.TOP
                }

                // The gravity only takes effect when the bar view's layout params are FrameLayout
                // params.
                layoutParms.gravity = gravity
                snackBar.view.layoutParams = layoutParms
            }

            snackBar.show()

        }
    }


}
