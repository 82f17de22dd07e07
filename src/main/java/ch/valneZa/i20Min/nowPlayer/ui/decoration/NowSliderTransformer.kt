/*
 * Fades a page's animated container by its distance from the center: alpha is abs(position), so a
 * half-scrolled page (0.5) shows it at 0.5.
 */
package ch.valneZa.i20Min.nowPlayer.ui.decoration

import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import kotlin.math.abs

class NowSliderTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {

        (page.findViewById<View>(R.id.nvpiAnimatedContainer) as? RelativeLayout)?.let {
            // Made visible on every call, so the container returns once the page leaves the
            // center.
            it.beVisible()
            it.alpha = abs(position)
            if (position == 0f) it.beGone()
        }

    }
}
