/*
 * Supplies the onboarding dialog's view model factory on demand, reading it from the dialog at
 * each invoke rather than once.
 */
package app.notifications;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {

    public final OnboardingDialog dialog;

    public ViewModelFactoryProvider(OnboardingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        return this.dialog.getViewModelFactory();
    }
}
