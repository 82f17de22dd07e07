/*
 * On every emitted tooltip flag, whatever its value, refreshes the fragment's menu buttons and
 * reporter button gravity.
 */
package ch.valneZa.i20Min.ui.front

import kotlinx.coroutines.flow.FlowCollector

internal class GamificationTooltipCollector(
    private val fragment: FrontFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.updateMenuButtonsState()
        fragment.setReporterButtonGravity()
    }
}
