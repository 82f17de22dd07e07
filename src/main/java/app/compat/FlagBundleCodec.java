/*
 * Rebuilds a FlagRating from a Bundle keyed by base-36 index strings, alongside a mode-switched
 * invoke and a callback method that ignores its sequence number.
 */
package app.compat;

import android.os.Bundle;

import androidx.media3.session.c9_2;
import androidx.media3.session.oa_2;

import androidx.media3.session.legacy.q1_2;

import events.Identifiable;

import lifecycle.Lifecycle2;

import player.timeline.Bundleable;
import player.timeline.BundleCreatorFactory;
import player.timeline.FlagRating;

import util.Assertions;
import util.Consumer2;

public final class FlagBundleCodec implements Consumer2, oa_2, Identifiable, BundleCreatorFactory {
    public final int mode;

    public FlagBundleCodec(int mode) {
        this.mode = mode;
    }

    @Override // androidx.media3.session.oa_2
    public final void a(c9_2 cb, int seq) {
        cb.getClass();
    }

    public final void invoke(Object m) {
        // Mode 0 throws the result of q1_2.a; other modes cast to Lifecycle2 and null-check
        // through getClass.
        switch (this.mode) {
            case 0:
                throw q1_2.a(m);
            default:
                ((Lifecycle2) m).getClass();
                break;
        }
    }

    @Override // player.timeline.BundleCreatorFactory
    public final Bundleable fromBundle(Bundle bundle) {
        // Key "0" must hold type 3. Key "1" records whether a value was set, and key "2" is read
        // only in that case, so an unset rating and a rating of false stay distinct.
        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
        if (bundle.getBoolean(Integer.toString(1, 36), false)) {
            return new FlagRating(bundle.getBoolean(Integer.toString(2, 36), false));
        }
        return new FlagRating();
    }
}
