/*
 * Click handler for a points award view. It opens the link for the gamification action that was
 * fixed when the listener was built.
 */
package gamification;

import android.view.View;

import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView;

public final class PointsAwardClickListener implements View.OnClickListener {
    public final GamificationAction action;
    public final GamificationPointsAwardView view;

    public PointsAwardClickListener(GamificationPointsAwardView gamificationPointsAwardView, GamificationAction gamificationAction) {
        this.view = gamificationPointsAwardView;
        this.action = gamificationAction;
    }

    @Override
    public final void onClick(View view) {
        // The view and action are passed to a static helper on the view class, so one listener
        // instance always opens the same action's link.
        GamificationPointsAwardView.openActionLink(this.view, this.action);
    }
}
