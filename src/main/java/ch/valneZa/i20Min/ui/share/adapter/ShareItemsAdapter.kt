package ch.valneZa.i20Min.ui.share.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.share.models.SharePlatform
import ch.valneZa.i20Min.ui.share.viewholders.ShareItemViewHolder

/**
 * The share sheet's rows: the link row copies the link, any other opens the system's share sheet.
 * Rows sit on the reader's hand side. [isVideoSharing] marks a video's sheet; its rows are built
 * the same way (the view model gives it only the share sheet's row).
 */
class ShareItemsAdapter(
    private val isLeftHanded: Boolean,
    private val onShareClicked: (SharePlatform) -> Unit,
    private val onCopyLinkClicked: (SharePlatform) -> Unit,
    val isVideoSharing: Boolean
) : ListAdapter<SharePlatform, ShareItemViewHolder>(SAME_PLATFORM) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareItemViewHolder {
        val label = LayoutInflater.from(parent.context).inflate(R.layout.share_item_row, parent, false) as TextView
        label.gravity = Gravity.CENTER_VERTICAL or if (isLeftHanded) Gravity.START else Gravity.END
        return ShareItemViewHolder(label)
    }

    override fun onBindViewHolder(holder: ShareItemViewHolder, position: Int) {
        val platform = getItem(position)
        holder.bind(platform, if (platform == SharePlatform.LINK) onCopyLinkClicked else onShareClicked)
    }

    private companion object {
        val SAME_PLATFORM = object : DiffUtil.ItemCallback<SharePlatform>() {
            override fun areItemsTheSame(oldItem: SharePlatform, newItem: SharePlatform) = oldItem == newItem
            override fun areContentsTheSame(oldItem: SharePlatform, newItem: SharePlatform) = oldItem == newItem
        }
    }
}
