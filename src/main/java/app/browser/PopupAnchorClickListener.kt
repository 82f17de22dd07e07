/*
 * On click, shows a drop-down anchored to the browser button. It is shifted up by the action bar
 * height minus 4dp, and nothing happens when activity.k is null.
 */
package app.browser

import android.content.Context
import android.view.View
import android.widget.ImageButton
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.utils.ViewUtils
import tv.melsadex.sdk.utils.browser.BrowserActivity

class PopupAnchorClickListener(
    private val activity: BrowserActivity,
    private val anchorButton: ImageButton
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context: Context = activity.applicationContext
        val dpOffset: Int = ViewUtils.dpToPx(context, 4)

        // Pull the popup up over the action bar, leaving a small gap
        activity.k?.let {
            val height: Float =
                activity.resources.getDimension(R.dimen.melsadex_action_bar_default_height_material)
            // For example, a 168px height with 4dp = 12px at 3x density gives -168 + 12 = -156. A
            // negative y offset moves the drop-down upward.
            val offset: Int = -height.toInt() + dpOffset
            it.showAsDropDown(anchorButton, 0, offset)
        }

    }
}
