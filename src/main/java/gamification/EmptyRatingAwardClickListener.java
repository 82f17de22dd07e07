package gamification;

import android.view.View;

import ch.valneZa.i20Min.ui.gamification.GamificationRatingAwardView;

/**
 * Click handler that performs no action on the view.
 */
public final class EmptyRatingAwardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the view class's static field; the click itself does nothing
        int stability = GamificationRatingAwardView.stability;
    }
}
