/*
 * Chooses the real CLM provider or the no-op one from the clm.enabled flag of the most recent
 * configuration.
 */
package app.analytics

internal class ClmEnabledSelector(private val container: SdkComponent) : () -> ClmProviding {
    override fun invoke(): ClmProviding {
        val clmEnabled: Boolean = container.configProvider.getConfiguration().map(
            SdkConfigurationIdMapper
        ).blockingMostRecent(false).iterator().next()
        return if (clmEnabled) {
            container.clmProvider.value
        } else {
            container.noOpClmProvider.value
        }
    }
}
