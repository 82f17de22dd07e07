package ch.valneZa.i20Min.ui.share.models

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * What the share overlay shares: the article or teaser with its tracking context, and the share
 * target once the user picked one.
 */
data class ShareModel(
    val id: String?,
    val shareItem: ShareItem?,
    val article: UnityArticle? = null,
    val articleTeaser: ArticleTeaser? = null,
    val title: String? = null,
    val shareUrl: String? = null,
    val isNow: Boolean = false,
    val channelUnity: String? = null,
    val positionPage: String? = null,
    val mainCategoryFullUrlPath: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val sharingPlatform: SharePlatform? = null
)
