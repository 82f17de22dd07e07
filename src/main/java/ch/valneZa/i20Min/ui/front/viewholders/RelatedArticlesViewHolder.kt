package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder

/**
 * The header row above the related articles of a feed; its text comes from the layout.
 */
class RelatedArticlesViewHolder(view: View) : BaseArticleTeaserHolder(view) {
    companion object {
        fun create(parent: ViewGroup): RelatedArticlesViewHolder = RelatedArticlesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_article_header_text, parent, false)
        )
    }
}
