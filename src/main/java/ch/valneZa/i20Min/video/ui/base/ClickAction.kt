/*
 * Routes a click to one of four handlers chosen by kind, casting target to the type that handler
 * expects.
 */
package ch.valneZa.i20Min.video.ui.base

import android.view.View
import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView
import ch.valneZa.i20Min.ui.search.SearchFragment
import ch.valneza.unity.ui.base.misc.extensions.showSoftInput
import com.bluebillywig.bbnativeplayersdk.CommercialScreenView

/** Holds several click handlers; [kind] selects which one runs. */
internal class ClickAction(private val target: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 hands the fragment to the companion handler and does not use the clicked
                // view.
                BaseVideoFragment.handleButtonClick(target as BaseVideoFragment<*>)
            }
            1 -> {
                (target as SearchFragment).binding.sfSearchEditText.setText(null as String?)
                (target as SearchFragment).binding.sfSearchEditText.showSoftInput()
            }
            2 -> {
                // Passes both the target and the clicked view on.
                CommercialScreenView.d(target as CommercialScreenView, view)
            }
            else -> {
                (target as GamificationPointsAwardView).hide(true)
            }
        }
    }
}
