/*
 * A no-argument Kotlin function that collapses the given explanation view, passing false to
 * collapse, and returns Unit so it can stand as a Kotlin lambda.
 */
package gamification;

import ch.valneZa.i20Min.ui.gamification.GamificationExplanationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollapsePopupAction implements Function0<Unit> {
    public final GamificationExplanationView view;

    public CollapsePopupAction(GamificationExplanationView gamificationExplanationView) {
        this.view = gamificationExplanationView;
    }

    @Override
    public final Unit invoke() {
        // PopupCollapseClickListener passes true to the same method, so the two entry points
        // differ only in this flag.
        this.view.collapse(false);
        return Unit.INSTANCE;
    }
}
