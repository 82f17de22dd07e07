package ch.valneza.unitystory.ui.fullscreen

import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment

/**
 * Shared observer body; kind selects which fragment takes the value. Only kind 3 is used: the survey
 * overlay opens the address it is given.
 */
class FragmentValueTarget(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> (value as String?)?.let { (fragment as PocTabbarOverlayFragment).navigation.openUrl(it) }
        }
    }
}
