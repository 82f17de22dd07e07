/*
 * Click handler for the tooltip that asks the explanation view to confirm hiding it.
 */
package gamification;

import android.view.View;

import ch.valneZa.i20Min.ui.gamification.GamificationExplanationView;

public final class TooltipClickListener implements View.OnClickListener {
    public final GamificationExplanationView view;

    public TooltipClickListener(GamificationExplanationView gamificationExplanationView) {
        this.view = gamificationExplanationView;
    }

    @Override
    public final void onClick(View view) {
        GamificationExplanationView gamificationExplanationView = this.view;
        HideTooltipAction hideTooltipAction = new HideTooltipAction(gamificationExplanationView);
        // A new HideTooltipAction is built on each click and given as the confirm path. The lambda
        // hands the same view to onHideCancelled as the cancel path.
        gamificationExplanationView.confirmHide(hideTooltipAction, () -> GamificationExplanationView.onHideCancelled(gamificationExplanationView));
    }
}
