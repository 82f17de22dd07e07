package gamification;

import android.view.View;

/**
 * Click handler that performs no action on the view.
 */
public final class EmptyPointsAwardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Swallows the click, so a tap on the card doesn't reach the view behind it.
    }
}
