/*
 * Row holder for the share list's close item that keeps an optional close callback, which runs
 * when the close text is clicked, after onBind has been called.
 */
package app.feed.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.viewbinding.ShareCloseItemBinding

class CloseButtonViewHolder(val binding: ShareCloseItemBinding, val onClose: (() -> Unit)? = null) :
    RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        /**
         * Type code that ClickHandler matches in order to send the click back to this holder's
         * onClose.
         */
        const val TYPE_CLOSE = 0
    }

    fun onBind() {
        // A ClickHandler is created on each bind, pointing back to this holder.
        binding.rscCloseTextView.setOnClickListener(
            ClickHandler(
                this,
                TYPE_CLOSE
            )
        )
    }
}
