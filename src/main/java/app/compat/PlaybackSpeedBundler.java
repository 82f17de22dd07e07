/*
 * Rebuilds two speed-related types, a4_2 and v2_2, from Bundles, alongside an always-false
 * predicate, a reply with no effect and the shared kind switch.
 */
package app.compat;

import android.os.Bundle;

import io.flutter.plugins.webviewflutter.x2_2;

import jp.a4_2;

import player.timeline.v2_2;

public final class PlaybackSpeedBundler implements qb0.a0_2, g4.a_2, io.flutter.plugins.webviewflutter.l0_2, jp.l_2, n2.x_2, z90.l_2 {
    public final int kind;

    public PlaybackSpeedBundler(int i) {
        this.kind = i;
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public jp.m_2 fromBundle_2(Bundle bundle) {
        try {
            // Any throwable from the a4_2 constructor, checked or not, reaches the caller
            // unchanged through rethrow.
            return new a4_2(bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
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
    public final void reply(Object remoteService) {
        int value = x2_2.c_2.h;
    }

    @Override
    public final z90.m_2 fromBundle(Bundle bundle) {
        // The entry under key "0" must equal 1; a missing entry defaults to -1 and fails the
        // check.
        qb0.a_2.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
        float playbackSpeed = bundle.getFloat(Integer.toString(1, 36), -1.0f);
        // -1.0f doubles as the absent marker, so a missing speed and a stored -1.0f both give the
        // no-argument v2_2, while 1.5f gives new v2_2(1.5f).
        return playbackSpeed == -1.0f ? new v2_2() : new v2_2(playbackSpeed);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...), although this
        // line always throws first.
        throw (T) thrown;
    }
}
