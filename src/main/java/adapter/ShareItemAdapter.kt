/*
 * Shows one text row per SharePlatform, labelled from string resources, and sends taps straight to
 * the presenter. Each row starts fully transparent and is never made visible here.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.share.models.SharePlatform
import presenter.RateOverlayPresenter

/**
 * The rows of the share overlay, one per share target; a tapped row goes to the presenter. Rows
 * are made hidden, and ShareFragment fades them in one after another.
 */
class ShareItemAdapter(
    private val presenter: RateOverlayPresenter
) : ListAdapter<SharePlatform, ShareItemAdapter.RowHolder>(SAME_PLATFORM) {

    class RowHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val label = LayoutInflater.from(parent.context).inflate(R.layout.share_item_row, parent, false) as TextView
        /**
         * The row stays invisible until something else raises its alpha.
         */
        label.alpha = 0f
        return RowHolder(label)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val platform = getItem(position)
        // The when is exhaustive over SharePlatform, so a new platform must get a label here
        // before this compiles.
        holder.label.setText(
            when (platform) {
                SharePlatform.LINK -> R.string.share_overlay_link
                SharePlatform.APPS -> R.string.share_overlay_apps
            }
        )
        // The click lambda captures this bind's platform.
        holder.label.setOnClickListener { presenter.shareItemClicked(platform) }
    }

    private companion object {
        val SAME_PLATFORM = object : DiffUtil.ItemCallback<SharePlatform>() {
            // Platforms are enum values, so identity and content are both plain equality.
            override fun areItemsTheSame(oldItem: SharePlatform, newItem: SharePlatform) = oldItem == newItem
            override fun areContentsTheSame(oldItem: SharePlatform, newItem: SharePlatform) = oldItem == newItem
        }
    }
}
