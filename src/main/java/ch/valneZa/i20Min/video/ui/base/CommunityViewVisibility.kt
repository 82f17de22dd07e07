package ch.valneZa.i20Min.video.ui.base

import android.view.View
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf

/**
 * Hides a teaser's community control (counts, the more menu) when the teaser hides its community
 * data or the app is offline, and shows it otherwise.
 */
fun View.hideCommunityViewIfNeed(item: ArticleTeaser, isOnlineMode: Boolean) {
    beGoneIf(item.hideCommunityData || !isOnlineMode)
}
