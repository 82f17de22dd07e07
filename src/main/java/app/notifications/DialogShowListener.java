/*
 * When the onboarding dialog is shown, posts a FullscreenRunnable built with the dialog and kind 1
 * to the given view.
 */
package app.notifications;

import android.content.DialogInterface;
import android.view.View;

import ch.valneza.unitystory.ui.fullscreen.FullscreenRunnable;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final View view;

    public final OnboardingDialog dialog;

    public DialogShowListener(View view, OnboardingDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Posting defers the work to the view's thread, so it runs after this show callback
        // returns.
        FullscreenRunnable runnable = new FullscreenRunnable(this.dialog, 1);
        this.view.post(runnable);
    }
}
