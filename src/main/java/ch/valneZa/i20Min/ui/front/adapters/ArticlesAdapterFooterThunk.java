/*
 * Wraps a target object and a kind code as a no-argument Function0, so one class can serve three
 * callers. Calling invoke casts the target by kind and forwards it to a static helper: kind 0 uses
 * ArticlesAdapter, kind 1 uses LeserReporterPersonalInformationFragment, and any other value uses
 * CommentsFooterView.
 */
package ch.valneZa.i20Min.ui.front.adapters;

import ch.valneza.unity.comments.ui.footer.CommentsFooterView;
import ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationFragment;

import kotlin.jvm.functions.Function0;

public final class ArticlesAdapterFooterThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ArticlesAdapterFooterThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ArticlesAdapter.provideFooterValue((ArticlesAdapter) target);
            case 1:
                return LeserReporterPersonalInformationFragment.provideInformationValue((LeserReporterPersonalInformationFragment) target);
            // Every kind other than 0 and 1 lands here, so the target must then be a
            // CommentsFooterView or the cast throws ClassCastException.
            default:
                return CommentsFooterView.getArticleIdOrEmpty((CommentsFooterView) target);
        }
    }
}
