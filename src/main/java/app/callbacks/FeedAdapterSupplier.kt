package app.callbacks

import ch.valneZa.i20Min.video.ui.VideoChannelFragment
import app.factory.Navigator

/**
 * Variant 0 builds the feed list adapter of a [VideoChannelFragment]; any other variant
 * toggles the login of the session view model behind a [Navigator].
 */
class FeedAdapterSupplier(private val target: Any, private val variant: Int) : Function0<Any?> {

  /**
   * Variant 0 returns the adapter; every other variant returns Unit.
   */
  override fun invoke(): Any? = when (variant) {
    0 -> {
      val fragment = target as VideoChannelFragment
      fragment.navigator.getFeedListAdapter(fragment.adStateManager, fragment, fragment.sharedViewModel, null, null, null, null, null, null,
        TrackArticleClickReference(fragment), VideoChannelFalseLambda(), null, null)
    }
    else -> {
      val nav = target as Navigator
      // Each call flips the login state.
      nav.activity?.sessionViewModel?.toggleLogin()
      Unit
    }
  }
}
