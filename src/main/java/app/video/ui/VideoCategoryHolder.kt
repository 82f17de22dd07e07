/*
 * Binds a VideoCategoryElement as a row whose title is the BackToChannel string filled with its
 * mainCategoryName. Clicks go through a VideoCategoryClickListener built from this holder, which
 * exposes clickListener.
 */
package app.video.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.video.domain.model.VideoCategoryElement
import app.video.ui.viewbinding.VideoCategoryBinding
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder

class VideoCategoryHolder(
  private val binding: VideoCategoryBinding,
  val clickListener: ((String) -> Unit)?
) : BaseArticleTeaserHolder(binding.root) {

  init {
    itemView.setOnClickListener(VideoCategoryClickListener(this))
  }

  override fun onBind(feedElement: FeedItem?) {
    super.onBind(feedElement)
    // Other FeedItem types get only the base binding and keep the title as it was last bound.
    if (feedElement !is VideoCategoryElement) return
    binding.ivbTitleTextView.text = binding.root.resources.getString(R.string.BackToChannel, feedElement.mainCategoryName)
  }

  companion object {

    fun create(
      parent: ViewGroup, clickListener: ((String) -> Unit)?
    ) = VideoCategoryHolder(
      VideoCategoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ),
      clickListener
    )
  }
}
