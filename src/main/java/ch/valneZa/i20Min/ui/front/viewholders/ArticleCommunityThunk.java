/*
 * Function0 that holds only a kind code. Kind 0 returns
 * ArticleCommunityHolder.provideCommunityValue(), and any other kind reads Navigator.Companion and
 * returns Unit.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import app.factory.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleCommunityThunk implements Function0 {
    public final int kind;

    public ArticleCommunityThunk(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ArticleCommunityHolder.provideCommunityValue();
            // No target is stored, so every non-zero kind behaves the same way.
            default:
                Navigator.MainScreenCompanion mainScreenCompanion = Navigator.Companion;
                return Unit.INSTANCE;
        }
    }
}
