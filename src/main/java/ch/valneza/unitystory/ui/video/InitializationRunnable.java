/*
 * Runnable that holds a target and a caseIndex: case 0 runs UnityPlayerView.runProgressUpdate on
 * the target, and any other index hands it to InitializationNotifier.c. The target is cast only
 * when run executes.
 */
package ch.valneza.unitystory.ui.video;

import org.prebid.mobile.rendering.sdk.InitializationNotifier;

public final class InitializationRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public InitializationRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                UnityPlayerView.runProgressUpdate((UnityPlayerView) obj);
                return;
            default:
                InitializationNotifier.c((InitializationNotifier) obj);
                return;
        }
    }
}
