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
      fragment.navigator.getFeedListAdapter(
        adStateManager = fragment.adStateManager,
        lifecycleOwner = fragment,
        sharedViewModel = fragment.sharedViewModel.value,
        onArticleClick = TrackArticleClickReference(4, fragment, VideoChannelFragment::class.java, "trackArticleClick", "trackArticleClick(Lch/valneza/unity/sdk/model/domain/FeedItem;Lch/valneZa/i20Min/base/ui/CommunityButton;Lch/valneza/unity/sdk/model/domain/SectionContent;Ljava/lang/Integer;)V", 0),
        onCommentsClick = VideoChannelFalseLambda(),
        openEmailDialog = VideoChannelUnitLambda(),
      )
    }
    else -> {
      val nav = target as Navigator
      // Each call flips the login state.
      nav.host.sessionViewModel.toggleLogin()
      Unit
    }
  }
}
