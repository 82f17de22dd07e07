package reporter

import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.HideReporterViewOnScrollBehavior

/*
 * The floating buttons at the feed's bottom edge (reader reporter, feedback, subcategories): on
 * the left for left-handed users, else on the right. Each call sets the given side, so switching
 * the setting moves them back.
 */

/** Puts the button at the bottom start or end of its coordinator layout. */
fun View.handleButtonGravity(isLeftHanded: Boolean) {
    val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    params.gravity = Gravity.BOTTOM or if (isLeftHanded) Gravity.START else Gravity.END
    layoutParams = params
}

/** The button's background is rounded on the side that faces the screen. */
fun View.handleReporterButtonBackground(isLeftHanded: Boolean) {
    setBackgroundResource(
        if (isLeftHanded) R.drawable.reporter_button_background_left else R.drawable.reporter_button_background_right
    )
}

/**
 * A sticky button stays in place; otherwise it slides off sideways, towards its edge, while the
 * feed scrolls down.
 */
fun View.handleReporterButtonBehavior(isLeftHanded: Boolean, isSticky: Boolean) {
    val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    params.behavior = if (isSticky) null else HideReporterViewOnScrollBehavior<View>(isLeftHanded)
    layoutParams = params
}
