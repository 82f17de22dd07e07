package widgetdata

import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * The time line of a widget row: how long ago the story was published or updated, as the feed's
 * teasers show it.
 */
class ArticleHistoryCallback(private val timeUtils: DiscoTimeUtils) {

    /** Empty when the story has neither date. */
    fun getTimeOffset(teaser: ArticleTeaser): String =
        timeUtils.getCategoryDateString(teaser.content?.updated, teaser.content?.published).first
}
