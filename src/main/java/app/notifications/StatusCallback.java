/*
 * Handles the boolean outcome of a push step for the prompt view model. On success it publishes
 * the onboarding state and a success status; on failure it sends the step back to PUSH_GROUP and
 * reports an error.
 */
package app.notifications;

import androidx.lifecycle.MutableLiveData;
import ch.valneza.unity.sdk.model.data.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusCallback implements Function1 {

    public final PushPromptViewModel viewModel;

    public final OnboardingState state;

    public StatusCallback(PushPromptViewModel pushPromptViewModel, OnboardingState onboardingState) {
        this.viewModel = pushPromptViewModel;
        this.state = onboardingState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException while unboxing.
        boolean success = (Boolean) obj;
        PushPromptViewModel viewModel = this.viewModel;
        OnboardingState state = this.state;
        if (success) {
            ((MutableLiveData<OnboardingState>) viewModel.getPushPromptModel()).setValue(state);
            ((MutableLiveData<Status>) viewModel.getProgressbar()).setValue(Status.SUCCESS);
        } else {
            // The changed step is not posted to the prompt model; only the progress status is
            // published.
            state.setCurrentStep(OnboardingStep.PUSH_GROUP);
            ((MutableLiveData<Status>) viewModel.getProgressbar()).setValue(Status.ERROR);
        }
        return Unit.INSTANCE;
    }
}
