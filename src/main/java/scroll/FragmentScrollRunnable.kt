package scroll

import android.view.View
import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment

/**
 * kind 1 (the only kind): scrolls the user gamification screen to its end, where the FAQ section
 * has just been opened. Nothing happens once the fragment's view is gone.
 */
class FragmentScrollRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as UserGamificationFragment
        fragment.binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
    }
}
