/*
 * One value field serves three roles: a parameters payload for invoke, a String for onCompleted
 * and a zb_2 for a. The first constructor ignores owner and timeout and fixes kind to 0.
 */
package app.compat;

import androidx.media3.session.d9_2;
import androidx.media3.session.yb_2;
import androidx.media3.session.zb_2;

public final class PlaybackParamsNotifier implements qb0.a0_2, n2.x_2, yb_2, fo.q_2 {
    public final int kind;
    public final Object value;

    public PlaybackParamsNotifier(EventSource owner, Object tab, long timeout) {
        this.kind = 0;
        this.value = tab;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw androidx.media3.session.legacy.q1_2.a(obj);
            default:
                ((k2.i1_2) obj).onPlaybackParametersChanged((k2.e1_2) this.value);
                return;
        }
    }

    public PlaybackParamsNotifier(Object commentsUrl, int i) {
        this.kind = i;
        this.value = commentsUrl;
    }

    @Override
    public final void onCompleted(boolean success) {
        // A non-String value throws ClassCastException here even when success is false.
        String commentsUrl = (String) this.value;
        qn.r_2.a_2 companion = qn.r_2.Companion;
        if (success) {
            try {
                // Any exception from save is swallowed, so a failed save is silent.
                lo.e_2.save(commentsUrl);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void a(d9_2 controller) {
        ((zb_2) this.value).g.t.stop();
    }
}
