package app.player;

import android.view.View;
import android.widget.FrameLayout;

import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView;

/**
 * Hides the gamification points award view (the player SDK's branch, kind 0, is not part of the
 * app); the target must be a GamificationPointsAwardView, otherwise the cast throws.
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
            default:
                ((GamificationPointsAwardView) target).hide(true);
                return;
        }
    }
}
