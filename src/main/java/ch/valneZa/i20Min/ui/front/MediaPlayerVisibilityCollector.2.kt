package ch.valneZa.i20Min.ui.front

import kotlinx.coroutines.flow.FlowCollector

internal class MediaPlayerVisibilityCollector(
    private val fragment: FrontFragment
) : FlowCollector<Boolean> {

    /**
     * The value is unused; any visibility change only refreshes the menu buttons.
     */
    override suspend fun emit(value: Boolean) {
        fragment.updateMenuButtonsState()
    }
}
