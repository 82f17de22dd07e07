package app.notifications;

import org.prebid.mobile.rendering.bidding.interfaces.InterstitialControllerListener;

// Kind 0 runs on an onboarding dialog, any other kind on an interstitial controller listener.
public final class InterstitialRewardRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public InterstitialRewardRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch, so a target of the other type throws
        // ClassCastException only when run.
        switch (this.kind) {
            case 0:
                ((OnboardingDialog) this.target).runDeferredUpdate();
                break;
            default:
                ((InterstitialControllerListener) this.target).onUserEarnedReward();
                break;
        }
    }
}
