/*
 * Multi-purpose callback around one object in field a. Each interface method casts a to the type
 * it needs, so only the methods matching the wrapped object's type can run. The uses are setting a
 * controller's session activity and reporting playback parameters. They also cover answering a
 * web-view create message, returning decoder output buffers to a pool, and applying fetched
 * configuration.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class y7_2 implements c8_2, ca0.i_2, Continuation, w40.c_2, n2.x_2 {
    public final Object a;

    /**
     * The kind argument is not stored; only the pending intent is kept in a.
     */
    public y7_2(int kind, PendingIntent sessionActivity) {
        this.a = sessionActivity;
    }

    @Override
    public void a(j6_2 controller) {
        // A disconnected controller is left unchanged. Otherwise p is set before the callback
        // hears of the new activity.
        if (controller.isConnected()) {
            PendingIntent activity = (PendingIntent) this.a;
            controller.p = activity;
            t1_2 mediaController = controller.B();
            mediaController.getClass();
            // The caller must be on the looper of mediaController.e, or this state check fails.
            n2.a_2.checkState(Looper.myLooper() == mediaController.e.getLooper());
            t1_2 mediaController2 = controller.B();
            mediaController.d.onSessionActivityChanged(mediaController2, activity);
        }
    }

    @Override
    public void invoke(Object listener) {
        ((k2.i1_2) listener).onPlaybackParametersChanged(((t2.l2_2) this.a).o);
    }

    @Override
    public void onMessage(Object message, w40.d_2 reply) {
        io.flutter.plugins.webviewflutter.h1_2 api = (io.flutter.plugins.webviewflutter.h1_2) this.a;
        ArrayList result = new ArrayList();
        // The message is a list whose first element is the numeric id, and a null element is
        // passed on as a null Long.
        Number input = (Number) ((ArrayList) message).get(0);
        try {
            Long pigeonIdentifierArg;
            if (input == null) {
                pigeonIdentifierArg = null;
            } else {
                pigeonIdentifierArg = Long.valueOf(input.longValue());
            }
            api.create(pigeonIdentifierArg);
            // On success the reply is a one-element list holding null. Any Throwable is caught and
            // replaced by the list built by p_2.a, so the reply is still sent.
            result.add(0, null);
        } catch (Throwable exception) {
            result = io.flutter.plugins.webviewflutter.p_2.a(exception);
        }
        reply.reply(result);
    }

    @Override
    public void releaseOutputBuffer(ca0.j_2 outputBuffer) {
        db0.p_2 buffer = (eb0.j_2) outputBuffer;
        eb0.k_2 pool = (eb0.k_2) this.a;
        pool.getClass();
        // The buffer is cleared before it goes back into pool.b for reuse.
        buffer.clear();
        pool.b.add(buffer);
    }

    @Override
    public Object then(Task task) {
        gy.n_2 controller = (gy.n_2) this.a;
        controller.getClass();
        // A failed task returns false and leaves controller.d untouched.
        if (!task.isSuccessful()) {
            return false;
        }
        // controller.d is cleared once the task succeeds, even when the result then turns out to
        // be null.
        controller.d.clear();
        hy.j_2 configs = (hy.j_2) task.getResult();
        if (configs != null) {
            JSONArray array = configs.d;
            zu.c_2 client = controller.b;
            if (client != null) {
                // JSON and zu.a_2 errors from replacing experiments are swallowed. Rollout state
                // is still published and true is returned.
                try {
                    client.replaceAllExperiments(gy.n_2.b(array));
                } catch (JSONException | zu.a_2 ignored) {
                }
            }
            controller.l.publishActiveRolloutsState(configs);
        }
        return true;
    }

    public y7_2(Object owner) {
        this.a = owner;
    }
}
