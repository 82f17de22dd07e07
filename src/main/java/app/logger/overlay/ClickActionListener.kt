/*
 * Dispatches a click to one of three behaviours chosen by the action code, casting the untyped
 * target to the type that behaviour needs.
 */
package app.logger.overlay

import android.view.View
import app.feed.viewholders.HeaderViewHolder
import analyticssdk.IAnalyticsSdk
import app.tracking.MiveTraTracker
import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment
import com.melrefen.internal.LoggerOverlay

// click action listener
internal class ClickActionListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The target must match the code: 0 needs a LoggerOverlay, 1 a HeaderViewHolder, and any
        // other value a UserProfileFragment, or the cast throws ClassCastException.
        when (action) {
            0 -> IAnalyticsSdk.getInstance(((target) as LoggerOverlay).context).disableLoggerOverlay()
            1 -> (target as HeaderViewHolder).onClose?.invoke()
            else -> {
                val x = target as UserProfileFragment
                (x.trackingManager.getTenantTrackingManager() as? MiveTraTracker)?.trackLogout()
                x.viewModel.logout(x.tmNavigator)
                x.dismiss()
            }
        }
    }
}
