package app.player;

import android.view.View;
import android.widget.FrameLayout;

import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView;

import com.bluebillywig.bbnativeplayersdk.BBNativePlayerView;

/**
 * Serves two view types, chosen by kind. kind 0 needs a BBNativePlayerView target and any other
 * kind a GamificationPointsAwardView, otherwise the cast throws.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final FrameLayout target;

    public OverlayClickListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.target = frameLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameLayout target = this.target;
        switch (this.kind) {
            case 0:
                BBNativePlayerView.d((BBNativePlayerView) target, view);
                return;
            default:
                // Touches the view class so it is initialized before use.
                int ignored = GamificationPointsAwardView.stable;
                ((GamificationPointsAwardView) target).hide(true);
                return;
        }
    }
}
