/*
 * View predicate that holds when the view or one of its descendants has focus. It also carries the
 * mode-switched invoke shared by the sibling callbacks.
 */
package app.compat;

import android.view.View;

import androidx.media3.session.legacy.q1_2;

import events.Identifiable;

import lifecycle.Lifecycle2;

import util.Consumer2;

import views.ViewPredicate;

public final class FocusCheckCallback implements Consumer2, ViewPredicate, Identifiable {
    public final int mode;

    public FocusCheckCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 throws the result of q1_2.a; any other mode only requires a non-null Lifecycle2
     * argument.
     */
    public final void invoke(Object m) {
        switch (this.mode) {
            case 0:
                throw q1_2.a(m);
            default:
                ((Lifecycle2) m).getClass();
                break;
        }
    }

    @Override // views.ViewPredicate
    public final boolean run(View view) {
        return view.hasFocus();
    }
}
