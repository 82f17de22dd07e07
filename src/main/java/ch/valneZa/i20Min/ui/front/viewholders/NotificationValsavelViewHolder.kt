package ch.valneZa.i20Min.ui.front.viewholders

import app.ui.viewbinding.NotificationItemBinding
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder

/**
 * The valsavel feed's notification row, placed before the first titled section; its text comes
 * from the layout, so nothing is bound per item.
 */
class NotificationValsavelViewHolder(
    val binding: NotificationItemBinding
) : BaseArticleTeaserHolder(binding.root)
