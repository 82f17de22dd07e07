/*
 * Collects the tooltip flag flow into a GamificationTooltipCollector, suspending the caller
 * meanwhile.
 */
package ch.valneZa.i20Min.ui.front

internal suspend fun collectGamificationTooltip(fragment: FrontFragment) {
    fragment.gamificationViewModel.gamificationTooltipEnabled
        .collect(GamificationTooltipCollector(fragment))
}
