/*
 * Passes the user's contact consent straight to the update use case.
 */
package app.betatest

suspend fun setContactableCoroutine(
    viewModel: TaltaFenViewModel,
    enableContactable: Boolean
) {
    viewModel.taltaFenUpdateUseCase.setCanBeContacted(enableContactable)
}
