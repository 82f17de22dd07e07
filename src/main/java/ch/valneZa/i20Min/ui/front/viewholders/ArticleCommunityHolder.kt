package ch.valneZa.i20Min.ui.front.viewholders

import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneZa.i20Min.video.ui.base.hideCommunityViewIfNeed
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText

/**
 * A teaser row with its community bar: binds the teaser's comment and share counts and reports a
 * tap on the row or on a bar control to the callback given in [setParameters]. Offline, or for
 * teasers that hide their community data, the bar is hidden. Handedness and tab style are read
 * by the rows themselves.
 */
open class ArticleCommunityHolder(val binding: ArticleViewBinding) : BaseArticleTeaserHolder(binding.root) {

    protected var isOnlineMode: () -> Boolean = { true }
    private var communityCallback: ((ArticleTeaser, CommunityButton) -> Unit)? = null

    fun setParameters(
        isLeftHanded: () -> Boolean,
        isOnlineMode: () -> Boolean,
        callback: ((ArticleTeaser, CommunityButton) -> Unit)?,
        getTabStyle: (() -> TabStyle?)?,
    ) {
        this.isOnlineMode = isOnlineMode
        this.communityCallback = callback
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        val teaser = item as? ArticleTeaser ?: return
        itemView.setOnClickListener { communityCallback?.invoke(teaser, CommunityButton.NONE) }

        val community = binding.community ?: return
        val data = teaser.community ?: teaser.commentsData
        listOf(community.likeImg, community.commentsImg, community.sharesImg).forEach {
            it?.hideCommunityViewIfNeed(teaser, isOnlineMode())
        }
        community.commentsCount?.setVisibilityAndText(data?.commentsFormatted ?: data?.comments)
        community.sharesCount?.setVisibilityAndText(data?.sharesFormatted ?: data?.shares)
        community.likeCount?.setVisibilityAndText(data?.contentRatingsFormatted ?: data?.contentRatings)
        if (teaser.hideCommunityData || !isOnlineMode()) {
            listOf(community.likeCount, community.commentsCount, community.sharesCount).forEach { it?.beGone() }
        }

        community.likeImg?.setOnClickListener { communityCallback?.invoke(teaser, CommunityButton.LIKE) }
        community.commentsImg?.setOnClickListener { communityCallback?.invoke(teaser, CommunityButton.COMMENTS) }
        community.sharesImg?.setOnClickListener { communityCallback?.invoke(teaser, CommunityButton.SHARE) }
    }
}
