package app.notifications

/**
 * What the push onboarding dialog shows: the step, the index of the next pending group list, the
 * apply button's text and the rows of the current group list.
 */
class OnboardingState(
    var currentStep: OnboardingStep,
    var stepIndex: Int = 0,
    var buttonTextRes: Int? = null,
    var items: List<PushGroupItem2> = emptyList()
)
