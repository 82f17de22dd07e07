/*
 * Click handler that moves the explanation view forward one step by incrementing its step index,
 * then redrawing the step and its controls.
 */
package gamification;

import android.view.View;

import ch.valneZa.i20Min.ui.gamification.GamificationExplanationView;

public final class IncrementClickListener implements View.OnClickListener {
    public final GamificationExplanationView view;

    public IncrementClickListener(GamificationExplanationView gamificationExplanationView) {
        this.view = gamificationExplanationView;
    }

    @Override
    public final void onClick(View view) {
        // The index is incremented first, so renderStep draws the new step. updateControls runs
        // last so it reflects that new step.
        this.view.stepIndex++;
        this.view.renderStep();
        this.view.updateControls();
    }
}
