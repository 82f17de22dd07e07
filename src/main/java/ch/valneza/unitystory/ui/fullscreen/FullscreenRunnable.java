/*
 * Runs a deferred action on one of two fragments. Variant 0 hands the slideshow fragment to its
 * static runPostedAction helper, and any other variant calls runDelayedAction on the onboarding
 * dialog.
 */
package ch.valneza.unitystory.ui.fullscreen;

import androidx.fragment.app.Fragment;

import app.notifications.OnboardingDialog;

// Shared runnable; variant selects which fragment runs the action.
public final class FullscreenRunnable implements Runnable {
    public final int variant;
    public final Fragment fragment;

    /**
     * The fragment passed in must be the type its variant expects, or run throws
     * ClassCastException.
     */
    public FullscreenRunnable(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                FullscreenSlideshowBaseFragment.runPostedAction((FullscreenSlideshowBaseFragment) this.fragment);
                return;
            default:
                ((OnboardingDialog) this.fragment).runDelayedAction();
                return;
        }
    }
}
