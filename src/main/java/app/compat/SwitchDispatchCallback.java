/*
 * Consumer whose behavior is fixed by the mode passed to the constructor.
 */
package app.compat;

import androidx.media3.session.legacy.q1_2;

import events.Identifiable;

import lifecycle.Lifecycle2;

import util.Consumer2;

public final class SwitchDispatchCallback implements Consumer2, Identifiable {
    public final int mode;

    public SwitchDispatchCallback(int mode) {
        this.mode = mode;
    }

    @Override // util.Consumer2
    public final void invoke(Object obj) {
        // Mode 0 throws the result of q1_2.a; every other mode only checks for a non-null
        // Lifecycle2 argument.
        switch (this.mode) {
            case 0:
                throw q1_2.a(obj);
            default:
                ((Lifecycle2) obj).getClass();
                break;
        }
    }
}
