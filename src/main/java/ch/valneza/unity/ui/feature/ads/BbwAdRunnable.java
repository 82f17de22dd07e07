package ch.valneza.unity.ui.feature.ads;

/**
 * Kind 0 runs the delayed handler of a UnityBbwAdView, and any other kind passes the target to
 * com.obleno.core.j.b_2.a. The target type must match kind.
 */
public final class BbwAdRunnable implements Runnable {

    // Selects which body run() executes.
    public final int kind;
    public final Object target;

    public BbwAdRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UnityBbwAdView.handleDelayedRun((UnityBbwAdView) this.target);
                break;
            default:
                com.obleno.core.j.b_2.a((com.obleno.core.j.b_2) this.target);
                break;
        }
    }
}
