package ch.valneZa.i20Min.ui.share.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.share.models.SharePlatform

/** A row of the share sheet: its target's label. */
class ShareItemViewHolder(private val label: TextView) : RecyclerView.ViewHolder(label) {

    fun bind(platform: SharePlatform, onClick: (SharePlatform) -> Unit) {
        label.setText(
            when (platform) {
                SharePlatform.LINK -> R.string.share_overlay_link
                SharePlatform.APPS -> R.string.share_overlay_apps
            }
        )
        label.setOnClickListener { onClick(platform) }
    }

    /** Hides the row at once and fades it in after [delay] ms. */
    fun startAppearingAnimation(delay: Long) {
        label.alpha = 0f
        label.animate().alpha(1f).setStartDelay(delay).setDuration(200).start()
    }
}
