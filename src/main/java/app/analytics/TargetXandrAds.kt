/*
 * Reports the given targets to the debug action recorder under the Xandr label.
 */
package app.analytics

internal class TargetXandrAds (
    val sdk: SdkCore,
    val targets: List<Any>
) {
    suspend operator fun invoke() = sdk.debugActionRecorder.value.run {
        onAdRequestTargeted("Xandr", targets)
    }
}
