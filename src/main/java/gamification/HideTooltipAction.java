/*
 * Confirm action for hiding the gamification tooltip. It records a temporary-hide flag through the
 * view's navigator preferences and then makes the tooltip invisible.
 */
package gamification;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.ui.gamification.GamificationExplanationView;

import app.factory.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideTooltipAction implements Function0<Unit> {
    public final GamificationExplanationView view;

    public HideTooltipAction(GamificationExplanationView gamificationExplanationView) {
        this.view = gamificationExplanationView;
    }

    @Override
    public final Unit invoke() {
        // Remember the temporary hide, then hide the tooltip
        Navigator navigator = this.view.navigator;
        // The flag is written only when both the navigator and its preference helper exist. When
        // either is null, the preference write is skipped, but the tooltip is still hidden below.
        if (navigator != null) {
            PreferenceUtils utils = navigator.preferenceUtils;
            if (utils != null) {
                utils.setGamificationHideTemporary(true);
            }
        }
        // The tooltip is hidden using the view's own current navigator and anchor, read again at
        // this point.
        this.view.setTooltipVisible(false, this.view.navigator, this.view.tooltipAnchor);
        return Unit.INSTANCE;
    }
}
