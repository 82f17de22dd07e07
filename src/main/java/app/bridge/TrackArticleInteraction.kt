package app.bridge

import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * Stops the TTS click state and tracks a listen/readout article interaction.
 */
internal class TrackArticleInteraction(
  private val activity: MainActivity,
  private val listen: Boolean,
) : () -> Unit {
  override fun invoke() {
    // The TTS click state is reset before tracking, so it is cleared even if tracking throws.
    activity.ttsViewModel.ttsClick(false)

    val unityTrackingManager = activity.unityTrackingManager.get()

    // Event action -> "listen" or "readout" (depending on the parameter passed)
    val activityLabel = if (listen) "listen" else "readout"

    // Article and teaser of the current share data
    val unityArticle = activity.arcViewModel.shareData?.article ?: null
    // Article, teaser and channel are all null when shareData is null, and are passed through as
    // null.
    val unityArticleTeaser = activity.arcViewModel.shareData?.teaser ?: null

    // Event category -> "actionbar" (if listen) -> or the view model's interaction source
    val contentClickSource = if (listen) {
      "actionbar"
    } else {
      // Only readout uses the view model's source; listen always reports "actionbar".
      activity.arcViewModel.interactionSource
    }

    // Channel of the current share data, if available
    val channelUnity = activity.arcViewModel.shareData?.channelUnity ?: null

    unityTrackingManager.trackArticleInteraction(
      activityLabel,
      unityArticle,
      unityArticleTeaser,
      contentClickSource,
      channelUnity = channelUnity
    )
  }
}
