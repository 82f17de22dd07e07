/*
 * Runs one of two actions chosen by kind: kind 0 calls UnityBbwAdView.handleQueuedRun on a
 * UnityBbwAdView target, and any other kind calls z() on a d_2 target; a mismatched target throws
 * ClassCastException.
 */
package ch.valneza.unity.ui.feature.ads;

import pp.d_2;

public final class BbwAdTaskRunnable implements Runnable {

    // Selects which body run() executes.
    public final int kind;
    public final Object target;

    public BbwAdTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UnityBbwAdView.handleQueuedRun((UnityBbwAdView) this.target);
                break;
            default:
                ((d_2) this.target).z();
                break;
        }
    }
}
