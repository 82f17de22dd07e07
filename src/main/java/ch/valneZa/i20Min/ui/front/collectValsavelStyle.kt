/*
 * Collects the valsavel-enabled flow into a ValsavelStyleCollector, suspending the caller
 * meanwhile.
 */
package ch.valneZa.i20Min.ui.front

internal suspend fun collectValsavelStyle(fragment: FrontFragment) {
    fragment.valsavelViewModel.isValsavelEnabled
        .collect(ValsavelStyleCollector(fragment))
}
