package app.callbacks

import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.video.ui.VideoPortalFragment
import kotlinx.coroutines.delay

/** Selects the tab at the given position once the story details animation duration has passed. */
class VideoPortalTabSelectLambda(private val fragment: VideoPortalFragment, private val tabIndex: Int) {

  suspend fun run() {
    // isAdded is rechecked after the delay because the fragment may be detached meanwhile.
    delay(fragment.resources.getInteger(R.integer.story_details_animation_duration).toLong())
    if (fragment.isAdded) {
      // getTabAt returns null for an index out of range, so nothing is selected.
      fragment.binding.tabs.getTabAt(tabIndex)?.select()
    }
  }
}
