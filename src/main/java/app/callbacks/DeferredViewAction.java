/*
 * Runnable that, for kind 0, slides up a video portal fragment's subcategory button, and for every
 * other kind runs the listener's closeAdView lambda helper on a UnityMelsadexAdView.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoPortalFragment;
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView;
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView$melsadexListener$1;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredViewAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // The target's runtime type must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((VideoPortalFragment) obj).slideUpSubcategoryButton();
                return;
            default:
                UnityMelsadexAdView$melsadexListener$1.closeAdView$lambda1((UnityMelsadexAdView) obj);
                return;
        }
    }
}
