/*
 * Must run in a coroutine: it sets betaTestValue to the configured value when beta testing is
 * enabled, else to an empty string.
 */
package app.tracking

class BetaTestValueLambda(private val tracker: AvatarChooserViewModel) {
    suspend operator fun invoke() {
        tracker.betaTestValue = if (tracker.taltaFenStatusUseCase.isBetaTestEnabled()) {
            tracker.configProvider.betaTestConfig?.value
        } else ""
    }
}
