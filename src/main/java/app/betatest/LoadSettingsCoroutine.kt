/*
 * Posts the stored beta-test, participation and voice-test states to the view model.
 */
package app.betatest

suspend fun loadSettingsCoroutine(viewModel: TaltaFenViewModel) {
    viewModel.taltaFenEnabled.postValue(viewModel.betaTestGetUseCase.isBetaTestEnabledInSettings())
    viewModel.participationEnabled.postValue(viewModel.betaTestGetUseCase.isParticipationEnabled())
    // Voice testing needs both the invite flag and local group membership.
    viewModel.voiceTestingEnabled.postValue(
        viewModel.isVoiceOverBetaInviteEnabled() && viewModel.testGroupUseCase.isUserInVoiceGroupLocal()
    )
}
