/*
 * Function1 for String values, dispatched by mode: mode 0 publishes the string as the
 * WinnerFormViewModel's onWinnerSaved value, and any other mode uses a non-null string as the
 * screen for the TaltaFenOverlayFragment to open. Each call returns Unit.
 */
package app.quiz.ui;

import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringValueFunction implements Function1 {
    public final int mode;
    public final Object target;

    public StringValueFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object target = this.target;
        int mode = this.mode;
        String str = (String) value;
        switch (mode) {
            case 0:
                ((WinnerFormViewModel) target).onWinnerSaved.setValue(str);
                return Unit.INSTANCE;
            default:
                {
                    int stable = TaltaFenOverlayFragment.$stable;
                    Unit unit;
                    if (str == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        TaltaFenOverlayFragment fragment = (TaltaFenOverlayFragment) target;
                        e.k_2 activity = fragment.getActivity();
                        // The back press is skipped when the fragment has no activity, but opening
                        // the screen named by str still runs afterwards, always after the back
                        // press.
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                        fragment.getNavigation().openTaltaFenScreen(str, true);
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
        }
    }
}
