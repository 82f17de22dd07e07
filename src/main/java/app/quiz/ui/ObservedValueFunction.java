/*
 * Function1 callback that routes a received value by its mode: mode 0 takes a Uri for a
 * WinnerFormViewModel, and any other mode takes a Boolean for a TaltaFenOverlayFragment. Null
 * values are ignored in both modes, and each call returns Unit.
 */
package app.quiz.ui;

import android.net.Uri;

import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObservedValueFunction implements Function1 {
    public final int mode;
    public final Object target;

    public ObservedValueFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    Uri uri = (Uri) value;
                    // A null Uri leaves the previous topLogo value in place.
                    if (uri != null) {
                        ((WinnerFormViewModel) target).topLogo.setValue(uri);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean loggedIn = (Boolean) value;
                    int stable = TaltaFenOverlayFragment.$stable;
                    Unit unit;
                    if (loggedIn == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        ((TaltaFenOverlayFragment) target).getViewModel().onLoginStateChanged(loggedIn);
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
        }
    }
}
