/*
 * Dismisses the held onboarding dialog on any click; the clicked view itself is ignored.
 */
package app.notifications;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final OnboardingDialog dialog;

    public DismissClickListener(OnboardingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
