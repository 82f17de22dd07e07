/*
 * Creates the lifestyle header row from its layout; the class adds no binding of its own.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder

/**
 * The lifestyle-styled header row above the related articles of a feed.
 */
class RelatedArticlesLifestyleViewHolder(view: View) : BaseArticleTeaserHolder(view) {
    companion object {
        /**
         * Inflated with parent for its layout params but not attached; the RecyclerView adds the
         * view.
         */
        fun create(parent: ViewGroup): RelatedArticlesLifestyleViewHolder = RelatedArticlesLifestyleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_article_header_text_lifestyle, parent, false)
        )
    }
}
