/*
 * Handles two-argument callbacks by variant. Variant 0 reacts to a community quick-action button
 * on a video feed item and returns Unit; any other variant returns an image fallback colour from
 * the application. Variant 0 ignores items that are not an ArticleTeaser. Each handled button
 * yields a tracking label or null, and only a non-null label reaches the tracking manager, with
 * source "quickaction_video".
 */
package app.callbacks

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.model.ContentRatingType
import app.factory.Navigator
import app.ui.BaseApplication
import ch.valneZa.i20Min.base.ui.CommunityButton

class TeaserActionHandler(private val target: Any, private val variant: Int) :
  Function2<Any?, Any?, Any?> {

  override fun invoke(p0: Any?, p1: Any?): Any? = when (variant) {
    0 -> {
      val teaser = p0 as FeedItem
      val action = p1 as CommunityButton

      (teaser as? ArticleTeaser)?.let { articleTeaser ->
        val fragment = target as UnityVideoViewFragment
        // Buttons without a quick action here (e.g. FULLSCREEN) give null, so nothing is tracked.
        val trackType = when (action) {
          // LIKE plays the teaser in place: it records the list click and sets the media URL only
          // when the teaser has a feed. It yields null, so no interaction is tracked.
          CommunityButton.LIKE -> {
            fragment.videoViewModel.trackVideoListItemClick(articleTeaser)
            articleTeaser.feed?.let {
              fragment.videoViewModel.setMediaUrl(it, articleTeaser.trackingData, false, fragment.args.categoryName)
            }
            null
          }
          CommunityButton.RATING -> {
            // Playback is paused before the rating screen opens, as in the comments and share
            // branches.
            fragment.jwPlayerView.pausePlayer()
            (fragment.navigator as Navigator).openContentRating(
              fragment = fragment,
              contentId = articleTeaser.id,
              title = articleTeaser.content?.title,
              titleHeader = articleTeaser.content?.titleHeader,
              image = articleTeaser.teaserImageUrl,
              contentType = ContentRatingType.VIDEO.type,
              channel = articleTeaser.content?.mainCategoryFullUrlPath,
            )
            "rating"
          }
          CommunityButton.COMMENTS -> {
            fragment.jwPlayerView.pausePlayer()
            fragment.navigator.openComments(fragment, articleTeaser)
            "comment"
          }
          CommunityButton.SHARE -> {
            fragment.jwPlayerView.pausePlayer()
            fragment.navigator.showShareDialog(
              articleTeaser.url, true, null, articleTeaser, articleTeaser.title, articleTeaser.id, null
            )
            "share"
          }
          else -> null
        }
        trackType?.let {
          fragment.trackingManager.trackArticleInteraction(it, null, articleTeaser, "quickaction_video")
        }
      }
      Unit
    }
    else -> {
      val type = p0 as String
      val darkMode = p1 as Boolean
      // Throws if the navigator has no activity or the application is not a BaseApplication,
      // because the cast does not allow null.
      val app = (target as Navigator).activity?.application as BaseApplication
      app.getImageFallbackColor(type, darkMode)
    }
  }
}
