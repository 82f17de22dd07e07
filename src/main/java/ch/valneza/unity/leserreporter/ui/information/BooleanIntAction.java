/*
 * Adapts a keyboard-visibility callback that takes a Boolean and an Integer to Kotlin's Function2.
 * By caseId, it forwards to either the personal-information fragment or CommentsFooterView.
 */
package ch.valneza.unity.leserreporter.ui.information;

import ch.valneza.unity.comments.ui.footer.CommentsFooterView;

import kotlin.jvm.functions.Function2;

// Shared lambda class: caseId selects which lambda body runs.
public final class BooleanIntAction implements Function2 {
    public final int caseId;
    public final Object target;

    public BooleanIntAction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed before the switch, so a null or wrongly typed argument throws
        // even if the chosen handler would not use it.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Integer) obj2).intValue();
        switch (this.caseId) {
            case 0:
                return LeserReporterPersonalInformationFragment.onKeyboardVisibilityChanged((LeserReporterPersonalInformationFragment) this.target, booleanValue, intValue);
            default:
                // Any caseId other than 0 routes here, and the handler's return value is passed
                // back unchanged.
                return CommentsFooterView.onKeyboardVisibilityChanged((CommentsFooterView) this.target, booleanValue, intValue);
        }
    }
}
