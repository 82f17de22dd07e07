package app.betatest

fun enableVoiceTestCoroutine(
    viewModel: TaltaFenViewModel,
    enable: Boolean
) {
    // On failure, each callback puts the switch back to its earlier state.
    if (enable) {
        viewModel.testGroupUseCase.addUserToVoiceTest { result ->
            // If adding the user to the voice test fails, the switch goes back to off.
            if (result.isFailure) {
                viewModel.voiceTestingEnabled.postValue(false)
                viewModel.errorMessageEvent.postValue(result.exceptionOrNull()?.message)
            }
        }
    } else {
        viewModel.testGroupUseCase.deleteUserFromVoiceTest { result ->
            // If removing the user fails, the switch goes back to on.
            if (result.isFailure) {
                viewModel.voiceTestingEnabled.postValue(true)
                viewModel.errorMessageEvent.postValue(result.exceptionOrNull()?.message)
            }
        }
    }
}
