/*
 * Binds a StoryAuthor as a round avatar in an overlapping row. When withStroke is set, authors
 * that have a public user id get a stroke.
 */
package app.video.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.R
import app.video.ui.viewbinding.StoryAuthorBinding
import ch.valneZa.i20Min.music.ui.radio.SwitchingClickListener
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.misc.extensions.loadRoundImageWith

class StoryAuthorHolder(
        private val binding: StoryAuthorBinding,
        private val withStroke: Boolean,
        private val darkMode: Boolean?,
        @JvmField val clickListener: ((String?, String?, String?, String?) -> Unit)?
) : BaseRecyclerViewHolder<StoryAuthor>(binding.root) {

    init {
        // Hands the bound author's feed, name, job title and public user id to clickListener.
        itemView.setOnClickListener(SwitchingClickListener(this, 1))
    }

    override fun onBind(authorTeaser: StoryAuthor?) {
        super.onBind(authorTeaser)
        // Uses the 400px variant, and the URL is null when the author, the image or that variant
        // is missing.
        binding.root.loadRoundImageWith(authorTeaser?.userImage?.variants?.get("400px")?.getImageUrl(darkMode))
        // Earlier items sit on top: position 0 gets 10, position 3 gets 7, and positions past 10
        // go negative.
        binding.root.translationZ = (10 - bindingAdapterPosition).toFloat()
        val marginOffset = binding.root.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        // Every item after the first is pulled back by the horizontal margin so the avatars
        // overlap, and the params are set again so the change is applied.
        layoutParams.marginStart = if (bindingAdapterPosition == 0) 0 else -marginOffset
        binding.root.layoutParams = layoutParams
        // A null author or an empty publicUserId gets the no-stroke width.
        if (withStroke && !(authorTeaser?.publicUserId.isNullOrEmpty()) ) {
            binding.root.setStrokeWidthResource(ch.valneZa.i20Min.video.R.dimen.author_icon_stroke_width)
        } else {
            binding.root.setStrokeWidthResource(ch.valneZa.i20Min.video.R.dimen.author_icon_no_stroke)
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, withStroke: Boolean, darkMode: Boolean? = null,
                   clickListener: ((String?, String?, String?, String?) -> Unit)?) = StoryAuthorHolder(
                StoryAuthorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                ),
                withStroke,
                darkMode,
                clickListener
        )

    }
}
