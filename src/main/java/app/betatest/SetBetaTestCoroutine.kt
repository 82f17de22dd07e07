/*
 * Saves the beta-test choice, refreshes UI state, then records the choice as a tracking user
 * property.
 */
package app.betatest

suspend fun setBetaTestCoroutine(
    viewModel: TaltaFenViewModel,
    enableBetaTest: Boolean
) {
    viewModel.taltaFenUpdateUseCase.setBetaTestEnabled(enableBetaTest)
    viewModel.setUIStateFromDB()
    viewModel.tracking.setUserPropertyBetaTester(enableBetaTest)
}
