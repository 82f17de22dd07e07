/*
 * Passes each left-handed flag to the fragment's feed adapter; the cast throws if that adapter is
 * not a BaseFeedListAdapter.
 */
package app.callbacks

import ch.valneZa.i20Min.video.ui.VideoChannelFragment
import ch.valneza.unity.ui.base.BaseFeedListAdapter

class LeftHandedLayoutObserver(private val fragment: VideoChannelFragment) :
  Function1<Boolean, Unit> {

  override fun invoke(isLeft: Boolean) {
    (fragment.listAdapter as BaseFeedListAdapter)
      .applyLeftHandedLayout(isLeft)
  }
}
