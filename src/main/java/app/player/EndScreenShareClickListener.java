/*
 * Dispatches clicks by kind: 0 hands the EndScreenView and the clicked view to EndScreenView.b,
 * and every other kind hides a GamificationRatingAwardView.
 */
package app.player;

import android.view.View;
import android.widget.FrameLayout;

import ch.valneZa.i20Min.ui.gamification.GamificationRatingAwardView;

import com.bluebillywig.bbnativeplayersdk.EndScreenView;

public final class EndScreenShareClickListener implements View.OnClickListener {
    public final int kind;
    public final FrameLayout target;

    /**
     * The target is stored as a plain FrameLayout and cast in onClick, so a mismatch between kind
     * and target shows up only on click.
     */
    public EndScreenShareClickListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.target = frameLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameLayout target = this.target;
        switch (this.kind) {
            case 0:
                EndScreenView.b((EndScreenView) target, view);
                return;
            default:
                // Touches the view class so it is initialized before use.
                int ignored = GamificationRatingAwardView.stable;
                ((GamificationRatingAwardView) target).hide();
                return;
        }
    }
}
