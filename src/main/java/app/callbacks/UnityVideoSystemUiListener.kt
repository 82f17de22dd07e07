package app.callbacks

import android.view.View
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.ui.base.misc.extensions.isVisible

/** System UI visibility listener — relayouts the motion layout while the item web view is visible. */
class UnityVideoSystemUiListener(private val fragment: UnityVideoViewFragment) :
  View.OnSystemUiVisibilityChangeListener {

  override fun onSystemUiVisibilityChange(visibility: Int) {
    // The visibility flags are ignored; any change relayouts the motion layout, but only while the
    // item web view shows.
    if (fragment.binding.vvfItemWebView.isVisible) {
      fragment.binding.vvfMotionLayout.requestLayout()
    }
  }
}
