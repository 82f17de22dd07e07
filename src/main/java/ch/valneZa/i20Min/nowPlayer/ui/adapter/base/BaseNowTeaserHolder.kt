package ch.valneZa.i20Min.nowPlayer.ui.adapter.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Base of the Now player's page holders: keeps the item of the last bind.
 */
open class BaseNowTeaserHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    private var item: FeedItem? = null

    open fun onBind(item: FeedItem?) {
        this.item = item
    }

    fun getItem(): FeedItem? = item
}
