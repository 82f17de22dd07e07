package ch.valneza.unity.ui.feature.articles.misc

import ch.valneza.unity.sdk.model.data.ArticleItem

/** Checks of loaded feed items. */
object ArticleUtils {

    /** An item that may stand in a list of videos: a video (its type starts with "video"), no ad. */
    @JvmStatic
    fun isValidVideoListType(article: ArticleItem): Boolean =
        !article.isAd && article.type?.startsWith("video") == true
}
