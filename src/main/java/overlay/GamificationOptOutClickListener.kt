/*
 * Handles a click in one of two ways chosen by the constructor's type. With 0 it removes a
 * MiveTraInfoOverlay and then runs its neutral callback. With any other value it flips the
 * fragment's stored gamification opt-out flag and swaps the checkbox drawable to match.
 */
package overlay

import android.view.View
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment

// type 0: target is a MiveTraInfoOverlay that gets dismissed;
// any other type: target is a UserGamificationFragment whose opt-out flag is toggled
class GamificationOptOutClickListener(
    private val target: Any,
    private val type: Int = 1
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val overlay = target as MiveTraInfoOverlay
                overlay.removeFromParent()
                overlay.neutralCallback?.invoke()
            }
            else -> {
                val fragment = target as UserGamificationFragment
                fragment.preferences.isGamificationOptOut = !fragment.preferences.isGamificationOptOut
                // The flag is read back after the write, so the image follows the stored value:
                // the checkbox shows the selected drawable while the opt-out is off.
                val showOptedOut = fragment.preferences.isGamificationOptOut
                val binding = fragment.binding!!
                binding.gamificationOptOutCheckbox.setImageResource(
                    if (!showOptedOut) R.drawable.ic_tm_checkbox_selected
                    else R.drawable.ic_tm_checkbox_unselected
                )
            }
        }
    }
}
