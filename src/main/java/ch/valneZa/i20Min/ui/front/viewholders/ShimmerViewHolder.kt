package ch.valneZa.i20Min.ui.front.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder

/**
 * A loading placeholder row; the shimmer layout to show is the view type.
 */
class ShimmerViewHolder(context: Context, layoutResId: Int, parent: ViewGroup) :
    BaseArticleTeaserHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false))
