/*
 * Routes a click to one of two frame layouts by kind: 0 passes the EndScreenView and the clicked
 * view to EndScreenView.c, and any other value hides a GamificationRatingAwardView.
 */
package app.player;

import android.view.View;
import android.widget.FrameLayout;

import ch.valneZa.i20Min.ui.gamification.GamificationRatingAwardView;

import com.bluebillywig.bbnativeplayersdk.EndScreenView;

public final class EndScreenRatingClickListener implements View.OnClickListener {
    public final int kind;
    public final FrameLayout target;

    /**
     * A target whose type doesn't fit kind fails with ClassCastException when clicked, not when
     * the listener is built.
     */
    public EndScreenRatingClickListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.target = frameLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameLayout target = this.target;
        switch (this.kind) {
            case 0:
                EndScreenView.c((EndScreenView) target, view);
                return;
            default:
                // Touches the view class so it is initialized before use.
                int ignored = GamificationRatingAwardView.stable;
                ((GamificationRatingAwardView) target).hide();
                return;
        }
    }
}
