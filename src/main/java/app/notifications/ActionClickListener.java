package app.notifications;

import android.view.View;

import org.prebid.mobile.api.rendering.VideoView;

// Kind 0 dismisses an onboarding dialog, any other kind forwards the click to a video view.
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast at click time, so a mismatched kind and target fails on the first
        // click, not at construction.
        switch (this.kind) {
            case 0:
                ((OnboardingDialog) this.target).dismiss();
                break;
            default:
                VideoView.b((VideoView) this.target, view);
                break;
        }
    }
}
