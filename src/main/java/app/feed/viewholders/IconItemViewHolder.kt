/*
 * Row holder for one share target that fills its title, icon, tint and overlay from a ShareItem.
 * The same holder and item go to a FrontClickListener and a TouchActionListener, both made with
 * code 1. In highlighted mode a fixed colour scheme replaces the item's colours.
 * startAppearingAnimation fades the overlay out so the row shows up.
 */
package app.feed.viewholders

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.logger.overlay.TouchActionListener
import app.ui.viewbinding.ShareIconItemBinding
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.ui.front.viewholders.FrontClickListener
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.getDrawableAppCompat
import com.onetrust.otpublishers.headless.UI.fragment.q0_2
import compat.ViewApi29Helper
import ch.valneZa.i20Min.ui.share.models.ShareItem
import share.ShareType
import unnamed.setTintColorRes

class IconItemViewHolder(
    val binding: ShareIconItemBinding,
    val onItemClick: ((ShareItem) -> Unit)? = null,
    val highlighted: Boolean = false
) :
    RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Tied to the main looper, so anything posted through it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    fun onBind(item: ShareItem?) {

        binding.apply {
            // With a null item the views keep whatever a previous bind left in them; the
            // highlighted overrides below still apply.
            item?.let { item ->
                title.text = rootContainer.context.getText(item.textRes)
                title.setTextColor(title.context.getColorCompat(item.textColorRes))
                icon.setImageDrawable(rootContainer.context.getDrawableAppCompat(item.iconRes))
                icon.setTintColorRes(item.tintRes)

                alphaOverlay.setBackgroundResource(item.backgroundRes)

                rootContainer.setOnClickListener(
                    FrontClickListener(
                        1,
                        this@IconItemViewHolder,
                        item
                    )
                )

                rootContainer.setOnTouchListener(TouchActionListener(this@IconItemViewHolder, 1))
            }

            // This runs after the item binding, so its tint, backgrounds and title colour replace
            // the item's values.
            if (highlighted) {
                icon.setTintColorRes(R.color.nowIconColor)
                // ViewApi29Helper is only called on API 29 (Q) and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ViewApi29Helper.configure(rootView)
                }
                alphaOverlay.setBackgroundResource(BaseR.color.Azure)
                rootContainer.setBackgroundResource(BaseR.color.Azure)
                rootView.setBackgroundResource(BaseR.color.Azure)
                binding.divider.setBackgroundResource(R.color.menuDividerVideoShare)
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        binding.title.context,
                        R.color.nowIconColor
                    )
                )
                // Only in highlighted mode is the divider hidden for the MORE item; a null item
                // gives a null type, so this call does not hide it.
                binding.divider.beGoneIf(item?.type == ShareType.MORE)
            }
        }
    }

    val delayedTask = q0_2(this, 1)

    fun startAppearingAnimation(delay: Long) {
        // Alpha is reset to 1 first, so a recycled row whose overlay already faded starts covered
        // again.
        binding.alphaOverlay.alpha = 1f
        // The overlay goes from opaque to clear over 200ms, starting after the given delay in
        // milliseconds.
        ObjectAnimator.ofFloat(binding.alphaOverlay, "alpha", 1f, 0f).apply {
            duration = 200
            startDelay = delay
            start()
        }
    }

    companion object
}
