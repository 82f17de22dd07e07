/*
 * Click handler that collapses the explanation popup, but only while it is expanded.
 */
package gamification;

import android.view.View;

import ch.valneZa.i20Min.ui.gamification.GamificationExplanationView;

public final class PopupCollapseClickListener implements View.OnClickListener {
    public final GamificationExplanationView view;

    public PopupCollapseClickListener(GamificationExplanationView gamificationExplanationView) {
        this.view = gamificationExplanationView;
    }

    @Override
    public final void onClick(View view) {
        // A click on an already collapsed popup does nothing, so collapse is never called twice.
        if (this.view.isPopupExpanded()) {
            this.view.collapse(true);
        }
    }
}
