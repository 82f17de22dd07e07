/*
 * Uses the same kind-tagged callback shape as its siblings: a five-int predicate, a kind-switched
 * invoke, and two callbacks that do no work. Only invoke reads kind.
 */
package app.compat;

import io.flutter.plugins.webviewflutter.e3_2;

public final class CommandHandler implements qb0.a0_2, io.flutter.plugins.webviewflutter.e1_2, dx.a_2, n2.x_2, iq.g_2 {
    public final int kind;

    public CommandHandler(int i) {
        this.kind = i;
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Returns true for two exact triples of the second to fourth arguments, each also needing
        // a set fifth argument or a first argument of 2.
        if (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) {
            return true;
        }
        return i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw androidx.media3.session.legacy.q1_2.a(obj);
            default:
                ((u2.d_2) obj).getClass();
                return;
        }
    }

    @Override
    public final void handle(dx.c_2 notification) {
    }

    @Override
    public final void reply(Object remoteService) {
        // Only reads the static e3_2.c_2.c; nothing is stored or returned.
        int bundleIndexOffset = e3_2.c_2.c;
    }
}
