/*
 * Builds RecyclerView view holders for the shared pool, picking the holder class from the layout
 * resource id it is asked for. Every holder is inflated through one PoolLayoutInflater into one
 * RecyclerView that this factory owns and never attaches. The inflated views therefore get
 * LayoutParams from a real RecyclerView parent. GlobalRvPoolConfigCallback creates one instance
 * per activity and passes it to SupportedViewTypes. Any id that none of the branches matches
 * yields null.
 */
package app.feed3

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdViewHolder2
import app.recycler.pool.PoolLayoutInflater
import app.ui.viewbinding.ArticleValsavelSectionBinding
import app.ui.viewbinding.ArticleSectionBinding
import app.ui.viewbinding.ValsavelSliderItemBinding
import app.ui.viewbinding.NotificationItemBinding
import app.ui.viewbinding.ItemContentSliderListBinding
import util.UnitConverter
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.viewholders.ArticleValsavelSectionViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.ArticleSectionViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.ArticleViewBinding
import ch.valneZa.i20Min.ui.front.viewholders.ArticleViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.NotificationValsavelViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.SliderContentViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.SliderValsavelViewHolder
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder

/**
 * The activity given here sizes the parent and is passed into the article holders and the
 * rectangle ad holder.
 */
class ViewHolderFactory(
    private val activity: Activity
): app.recycler.pool.ViewHolderFactory {
    // This is necessary, because we need a parent for inflating the layout XML properly to use LayoutParams.
    private val recyclerView = RecyclerView(activity, null).apply {
        // Gives the parent a concrete size of 320 by 640 dp, converted to pixels with the
        // activity's display density.
        layoutParams = ViewGroup.LayoutParams(
            UnitConverter.dpToPx(activity, 320f).toInt(),
            UnitConverter.dpToPx(activity, 640f).toInt()
        )
        // Required: RecyclerView.generateLayoutParams throws when no LayoutManager is set, and
        // inflating against this parent calls it.
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * One inflater, shared by every holder this factory creates.
     */
    private val inflater = PoolLayoutInflater(activity)

    override fun createVhForTypeInBackground(type: Int): RecyclerView.ViewHolder? {
        // The binding-based branches pass attachToRoot = false. The inflated view only borrows
        // recyclerView for its LayoutParams and is never added to it.
        val viewHolder: BaseArticleTeaserHolder? = when (type) {
            R.layout.article_item,
            R.layout.article_big_item,
            ch.valneZa.i20Min.video.R.layout.video_small_item,
            ch.valneZa.i20Min.video.R.layout.video_medium_item,
            R.layout.article_medium_item,
            R.layout.article_video_item,
            R.layout.article_valsavel_item,
            R.layout.article_valsavel_medium_item,
            R.layout.article_lifestyle_item,
            R.layout.item_lifestyle_big,
            R.layout.item_lifestyle_big_animated,
            R.layout.item_lifestyle_big_dark,
            R.layout.item_lifestyle_big_animated_dark,
            R.layout.article_video_big_item,
            R.layout.article_lifestyle_big_item,
            ch.valneZa.i20Min.video.R.layout.video_placeable_big_item,
            R.layout.video_placeable_animated_big_item,
            R.layout.article_valsavel_big_item,
            R.layout.article_valsavel_animated_big_item,
            R.layout.article_animated_big_item -> {
                // The type id is also the layout to inflate, so these twenty layouts share one
                // holder class and differ only in their view tree.
                ArticleViewHolder(
                    activity,
                    type,
                    recyclerView,
                    articleViewBinding = ArticleViewBinding.inflate(inflater, type, recyclerView)
                )
            }
            // The webview teaser uses the big article layout with a webview attached
            R.layout.article_big_item_teaser_webview -> {
                // This is requested under the webview type id, but both the type passed to the
                // holder and the inflated layout are article_big_item. Only
                // isWebViewShouldBeInflated = true tells it apart from a plain big article holder.
                ArticleViewHolder(
                    activity,
                    R.layout.article_big_item,
                    recyclerView,
                    isWebViewShouldBeInflated = true,
                    articleViewBinding = ArticleViewBinding.inflate(inflater, R.layout.article_big_item, recyclerView)
                )
            }
            R.layout.article_section_item -> {
                // The section, slider and notification branches inflate a fixed binding class and
                // ignore type, since each id maps to exactly one layout.
                val binding = ArticleSectionBinding.inflate(inflater, recyclerView, false)
                ArticleSectionViewHolder(binding)
            }
            R.layout.article_valsavel_section_item -> {
                val binding = ArticleValsavelSectionBinding.inflate(inflater, recyclerView, false)
                ArticleValsavelSectionViewHolder(binding)
            }
            // Matched by its raw numeric id. This holder gets only the type, the parent and the
            // shared inflater, with no activity.
            2131624194 -> AdViewHolder2(
                type,
                recyclerView,
                inflater
            )
            // Unlike the raw-id branch, this ad holder also receives the activity.
            R.layout.rectangle_ad_item -> {
                AdViewHolder(
                    activity,
                    type,
                    recyclerView,
                    inflater
                )
            }
            R.layout.item_content_slider_list -> {
                SliderContentViewHolder(ItemContentSliderListBinding.inflate(inflater, recyclerView, false))
            }
            R.layout.item_valsavel_slider -> {
                SliderValsavelViewHolder(
                    ValsavelSliderItemBinding.inflate(inflater, recyclerView, false)
                )
            }
            R.layout.item_valsavel_notification -> {
                NotificationValsavelViewHolder(
                    NotificationItemBinding.inflate(inflater, recyclerView, false)
                )
            }
            else -> null
        }
        // Null tells the caller that this factory has no holder for the requested type.
        return viewHolder
    }

    override fun createVhForTypeWithAsyncInflater(type: Int, rootView: View): RecyclerView.ViewHolder? {
        super.createVhForTypeWithAsyncInflater(type, rootView)
        return null
    }
}
