package app.video.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.FeedCallbackImpl
import ch.valneZa.i20Min.R
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.fromHtml

/**
 * The header above the video list: the playing video's kicker, title, lead and authors. With the
 * author link enabled, a tap on the authors opens the first author's page.
 */
class HeaderHolder(
    val itemView: View,
    private val feedCallback: FeedCallbackImpl,
    private val authorLinkEnabled: Boolean
) {
    private val kicker: TextView = itemView.findViewById(R.id.vhiKicker)!!
    private val title: TextView = itemView.findViewById(R.id.vhiTitle)!!
    private val lead: TextView = itemView.findViewById(R.id.vhiLead)!!
    private val author: TextView = itemView.findViewById(R.id.vhiAuthor)!!

    /** Shows [teaser]; a null teaser hides the header. */
    fun update(teaser: ArticleTeaser?) {
        itemView.beVisibleIf(teaser != null)
        val content = teaser?.content
        kicker.text = content?.titleHeader?.fromHtml()
        title.text = (content?.title ?: teaser?.title)?.fromHtml()
        lead.text = content?.lead?.fromHtml()
        val authors = content?.authors.orEmpty()
        author.text = authors.mapNotNull { it.name }.joinToString(", ")
        author.beVisibleIf(authors.isNotEmpty())
        val first = authors.firstOrNull()
        author.setOnClickListener(
            if (authorLinkEnabled && first?.publicUserId != null) View.OnClickListener {
                feedCallback.onAuthorClick(first.publicUserId, first.name)
            } else null
        )
    }

    companion object {
        /** [useAvif] is kept for the author images' format; the header shows none. */
        fun create(panel: ViewGroup, feedCallback: FeedCallbackImpl, authorLinkEnabled: Boolean, useAvif: Boolean?) =
            HeaderHolder(
                LayoutInflater.from(panel.context).inflate(R.layout.video_header_item, panel, false),
                feedCallback,
                authorLinkEnabled
            )
    }
}
