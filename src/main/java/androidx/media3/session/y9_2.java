/*
 * Executor with two modes chosen by kind a. Kind 0 hands the command to postOrRun with pa_2's l,
 * and any other kind posts it to the wrapped Handler.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class y9_2 implements Executor {
    public final int a;
    public final Object b;

    public y9_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void execute(Runnable command) {
        switch (a) {
            case 0:
                n2.b1_2.postOrRun(((pa_2) this.b).l, command);
                break;
            default:
                ((Handler) this.b).post(command);
                break;
        }
    }
}
