package ch.valneza.unitysdk.data.repository.extensions.model

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO

/**
 * The community counts that came with a feed's items, one row per item with an id, tagged with
 * the feed's [categoryId] (else the item's own category). Null when no item carries counts.
 */
fun List<ArticleItem>.toCommunitiesDTO(categoryId: String? = null): List<CommunityDataDTO>? =
    mapNotNull { item ->
        val id = item.id ?: return@mapNotNull null
        val community = item.clientdata?.community ?: return@mapNotNull null
        CommunityDataDTO(
            articleId = id,
            categoryId = categoryId ?: item.categoryId,
            shares = community.shares,
            comments = community.comments,
            contentRatings = community.contentRatings
        )
    }.takeIf { it.isNotEmpty() }
