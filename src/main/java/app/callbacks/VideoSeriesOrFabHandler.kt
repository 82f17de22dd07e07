/*
 * Dispatches one callback by id. Id 0 binds a video episodes element to the series panel and
 * forwards it to the optional series listener. Any other id applies handedness to the menu overlay
 * and moves the floating button container to the matching side.
 */
package app.callbacks

import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.video.domain.model.VideoEpisodesElement
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels

class VideoSeriesOrFabHandler(private val instance: Any, private val id: Int) : Function1<Any, Any> {
    override fun invoke(param: Any): Any = when(id) {
        0 -> {
            val element = param as VideoEpisodesElement
            val fragment = instance as UnityVideoViewFragment
            val seriesItems = element.seriesItems
            // The panel is shown only when seriesItems is neither null nor empty, but the holder
            // and the listener still receive the element.
            fragment.binding.vwfVideoSeriesPanel.beVisibleIf(!seriesItems.isNullOrEmpty())
            fragment.seriesHolder.onBind(element)
            fragment.seriesItemListener?.submitSeriesItem(element)
            Unit
        }
        else -> {
            val leftHanded = param as Boolean
            // After this cast instance is used as MainActivity; any other type throws here.
            instance as MainActivity
            instance.binding.menuOverlay.setLeftHanded(leftHanded)
            // Any failure, such as the container's params not being CoordinatorLayout params, is
            // swallowed. The layout is then left unchanged, while the overlay has already taken
            // the new handedness.
            runCatching {
                val lp = instance.binding.fabContainer.layoutParams as CoordinatorLayout.LayoutParams
                if (leftHanded) {
                    // Left-handed uses a 60 dp start margin, a top-start anchor and right-to-left
                    // layout. Right-handed resets the margin to zero, anchors top-end and uses
                    // left-to-right.
                    lp.marginStart = instance.convertDpToPixels(60)
                    lp.anchorGravity = Gravity.START or Gravity.TOP
                    instance.binding.fabContainer.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    lp.marginStart = 0
                    lp.anchorGravity = Gravity.END or Gravity.TOP
                    instance.binding.fabContainer.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
                // Assigning layoutParams back makes the view apply the changed params; changing lp
                // alone would not request a new layout.
                instance.binding.fabContainer.layoutParams = lp
            }
            Unit
        }
    }
}
