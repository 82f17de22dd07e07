package app.callbacks

import android.view.View
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.sdk.model.domain.FeedItem

/** Options-menu handler — forwards the teaser and anchor view to the navigator. */
class StoryOptionsMenuHandler(private val fragment: UnityVideoViewFragment) :
  Function2<Any?, Any?, Unit> {

  override fun invoke(p1: Any?, p2: Any?) {
    // The casts throw if the first argument is not a FeedItem or the second is not a View.
    val teaser = p1 as FeedItem
    val anchor = p2 as View
    fragment.navigator.showOptionsMenu(anchor, teaser)
  }
}
