/*
 * Reports the given targets to the debug action recorder under the GAM label.
 */
package app.analytics

internal class TargetGamAds (
    private val sdk: SdkCore,
    private val targets: List<Any>
) {
    suspend operator fun invoke() = sdk.debugActionRecorder.value.run {
        onAdRequestTargeted("GAM", targets)
    }
}
