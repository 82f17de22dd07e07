/*
 * Runs the onboarding dialog's deferred update when executed.
 */
package app.notifications;

// Kind 0 runs on an onboarding dialog (its only use).
public final class InterstitialRewardRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public InterstitialRewardRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target is cast only when run, so a wrong target throws ClassCastException at that
        // point; other kinds do nothing.
        switch (this.kind) {
            case 0:
                ((OnboardingDialog) this.target).runDeferredUpdate();
                break;
        }
    }
}
