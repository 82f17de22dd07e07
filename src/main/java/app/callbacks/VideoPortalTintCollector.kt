package app.callbacks

import ch.valneZa.i20Min.video.R
import ch.valneZa.i20Min.video.ui.VideoPortalFragment
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector — applies tab layout, icon tint, logo size and tab paddings for each emitted state. */
class VideoPortalTintCollector(private val fragment: VideoPortalFragment) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    // The sticky flag is set before requestLayout so the tabs are measured with the new style.
    fragment.tabStyle.isSticky = value
    fragment.binding.tabs.requestLayout()
    // The same emitted flag drives tint, logo size and tab paddings.
    fragment.updateAppBarIconTint(value, fragment.requireContext().getColorCompat(R.color.appIconColorValsavelVideo))
    fragment.stickyLogoSize(value)
    fragment.adjustTabPaddings(value)
  }
}
