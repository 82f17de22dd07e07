/*
 * Switches a FrontFragment between the valsavel and classic look each time the collected flag
 * emits, updating padding, style provider state, tab background, icon tint, logo size and app bar.
 */
package ch.valneZa.i20Min.ui.front

import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import kotlinx.coroutines.flow.FlowCollector

internal class ValsavelStyleCollector(
    private val fragment: FrontFragment
) : FlowCollector<Boolean> {

    /**
     * true applies the valsavel tab colour, icon tint and logo size; false restores the classic
     * front colour.
     */
    override suspend fun emit(value: Boolean) {
        fragment.adjustTabPaddings(value)
        fragment.styleProvider.isValsavel = value

        fragment.binding.tabs.setBackgroundResource(
            if (value) {
                R.color.actionBarBackgroundNavigationValsavel
            } else {
                R.color.colorStyleFrontTop
            },
        )

        // Asks for a new layout pass after the padding and background changes above.
        fragment.binding.tabs.requestLayout()

        // requireContext throws IllegalStateException if a value arrives while the fragment is
        // detached.
        val context = fragment.requireContext()
        fragment.updateAppBarIconTint(value, context.getColorCompat(R.color.appIconColorValsavel))
        fragment.stickyLogoSize(value)
        fragment.updateAppBar()
    }
}
