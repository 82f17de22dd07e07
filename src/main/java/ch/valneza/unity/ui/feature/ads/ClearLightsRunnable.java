/*
 * Runs one of two actions chosen by kind: kind 0 passes a UnityBbwAdView target to
 * UnityBbwAdView.handlePostedRun, and any other kind calls clearLights on a BaseController target.
 */
package ch.valneza.unity.ui.feature.ads;

import com.mousebird.maply.BaseController;

public final class ClearLightsRunnable implements Runnable {

    // Selects which body run() executes.
    public final int kind;
    public final Object target;

    public ClearLightsRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UnityBbwAdView.handlePostedRun((UnityBbwAdView) this.target);
                break;
            // Every kind except 0 lands here, so the target must then be a BaseController.
            default:
                BaseController baseController = (BaseController) this.target;
                baseController.clearLights();
                break;
        }
    }
}
