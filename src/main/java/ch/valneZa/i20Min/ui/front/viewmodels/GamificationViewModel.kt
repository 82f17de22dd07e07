/*
 * Exposes a StateFlow that tells whether the gamification tooltip shows. Each emission from either
 * config flow triggers a recompute. The emitted values are ignored, and the current ones are read
 * again. While there are no subscribers, sharing stops 5 seconds after the last one leaves.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class GamificationViewModel(
    private val fbConfigObservableValues: FirebaseConfigObservableValues
) : ViewModel() {

    val gamificationTooltipEnabled = combine(
        fbConfigObservableValues.brandViewConfig,
        fbConfigObservableValues.gamificationEnabled
    ) { _, _ ->
        isGamificationTooltipVisible()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = isGamificationTooltipVisible()
    )

    private fun isGamificationTooltipVisible(): Boolean {

        // When brand view is enabled, it always hides the tooltip. A null brand config counts as
        // not enabled.
        if (fbConfigObservableValues.brandViewConfig.value?.enabled == true) {
            return false
        }
        return fbConfigObservableValues.isGamificationEnabled()
    }

}
