/*
 * Handles clicks by kind: 0 passes a BBNativePlayerView and the clicked view to
 * BBNativePlayerView.d, and any other kind hides a GamificationPointsAwardView with hide(true).
 */
package app.player;

import android.view.View;
import android.widget.FrameLayout;

import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView;

import com.bluebillywig.bbnativeplayersdk.BBNativePlayerView;

public final class OverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final FrameLayout target;

    public OverlayClickListener(FrameLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BBNativePlayerView.d((BBNativePlayerView) target, view);
                return;
            default:
                ((GamificationPointsAwardView) target).hide(true);
                return;
        }
    }
}
