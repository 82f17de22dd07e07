/*
 * Binds an ArticleTeaser as a video teaser row: a thumbnail with a fallback colour, a title, and a
 * header shown only when present. Clicks go through ClickDispatcher type 0, which hands the
 * holder's current item to itemClickListener with CommunityButton.NONE.
 */
package app.video.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import app.video.ui.viewbinding.ArticleTeaserBinding
import ch.valneZa.i20Min.base.ui.CommunityButton

class ArticleTeaserHolder(
        private val binding: ArticleTeaserBinding,
        private val getImageFallbackColor: (String?, Boolean? ) -> String?,
        val itemClickListener: ((FeedItem, CommunityButton) -> Unit)?
) : BaseArticleTeaserHolder(binding.root) {

    init {
        // The listener is set once, but the dispatcher reads item at click time, so it follows
        // each rebind.
        itemView.setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        // Other FeedItem types get only the base binding and keep the views as they were last
        // bound.
        if (item !is ArticleTeaser) return

        binding.iveThumbnailImageView.loadImageWithPlaceholder(
                item.teaserImageUrl,
                placeholderHexColor = getImageFallbackColor(item.content?.image?.promcolor, false)
        )

        // The duration text is filled, but its view stays hidden.
        binding.iveDurationTextView.beGone()
        binding.iveDurationTextView.text = item.durationString
        binding.iveTitleTextView.text = item.content?.title?.fromHtml()
        val titleHeader = item.content?.titleHeader?.fromHtml()
        binding.iveHeaderTextView.text = titleHeader
        // The header is hidden when it is null or blank after HTML conversion.
        binding.iveHeaderTextView.beVisibleIf(!titleHeader.isNullOrBlank())
    }

    companion object  {
        fun create(
                parent: ViewGroup,
                getImageFallbackColor: (String?, Boolean? ) -> String?, itemClickListener:((FeedItem, CommunityButton) -> Unit)?
        ) = ArticleTeaserHolder(
                ArticleTeaserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                getImageFallbackColor,
                itemClickListener
        )

    }
}
