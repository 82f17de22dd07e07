package app.betatest

fun enableVoiceTestCoroutine(
    viewModel: TaltaFenViewModel,
    enable: Boolean
) {
    // On failure, each callback puts the switch back to its earlier state.
    if (enable) {
        viewModel.testGroupUseCase.addUserToVoiceTest(
            { ResultCallback2(viewModel, 0)(it) }
        )
    } else {
        viewModel.testGroupUseCase.deleteUserFromVoiceTest(
            { ToolbarCallback(viewModel, 0)(it) }
        )
    }
}
