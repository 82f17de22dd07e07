/*
 * Enables the beta test through the update use case, then refreshes the UI state.
 */
package app.betatest

suspend fun enableBetaTestCoroutine(viewModel: TaltaFenViewModel) {
    viewModel.taltaFenUpdateUseCase.setBetaTestEnabled(true)
    viewModel.setUIStateFromDB()
}
