/*
 * Click listener serving two handlers, chosen by kind. Kind 0 reports a feedback click to the
 * fragment's view model. Any other kind passes target and the clicked view to VolumeControlView's
 * static handler. target is cast by kind, so it must be the matching type.
 */
package app.betatest;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment;

import org.prebid.mobile.rendering.views.VolumeControlView;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target then kind, the reverse of the field declarations.
     */
    public FeedbackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BetaTestSettingsFragment.Companion companion = BetaTestSettingsFragment.Companion;
                ((TaltaFenViewModel) ((BetaTestSettingsFragment) obj).getViewModel()).onFeedbackClicked();
                return;
            default:
                VolumeControlView.a((VolumeControlView) obj, view);
                return;
        }
    }
}
