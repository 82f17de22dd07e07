package app.notifications;

import android.view.View;

// Kind 0 dismisses an onboarding dialog (its only use).
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast at click time, so a mismatched target fails on the first click.
        switch (this.kind) {
            case 0:
                ((OnboardingDialog) this.target).dismiss();
                break;
        }
    }
}
