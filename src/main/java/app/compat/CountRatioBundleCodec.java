/*
 * Rebuilds a CountRating from a Bundle whose keys are base-36 index strings. It also carries the
 * same mode-switched invoke as the sibling callbacks.
 */
package app.compat;

import android.os.Bundle;

import androidx.media3.session.legacy.q1_2;

import events.Identifiable;

import lifecycle.Lifecycle2;

import player.timeline.Bundleable;
import player.timeline.BundleCreatorFactory;
import player.timeline.CountRating;

import util.Assertions;
import util.Consumer2;

public final class CountRatioBundleCodec implements Consumer2, Identifiable, BundleCreatorFactory {
    public final int mode;

    public CountRatioBundleCodec(int mode) {
        this.mode = mode;
    }

    @Override // player.timeline.BundleCreatorFactory
    public final Bundleable fromBundle(Bundle bundle) {
        Bundleable rating;
        // Key "0" must hold type 2; a missing key reads -1 and fails the check.
        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
        // Key "1" defaults to 5 when absent, and key "2" defaults to -1, which marks the second
        // value as unset.
        int repetitionMode = bundle.getInt(Integer.toString(1, 36), 5);
        float width = bundle.getFloat(Integer.toString(2, 36), -1.0f);
        // A stored -1.0 cannot be told apart from an absent value, so both take the one-argument
        // constructor.
        if (width == -1.0f) {
            rating = new CountRating(repetitionMode);
        } else {
            rating = new CountRating(repetitionMode, width);
        }
        return rating;
    }

    public final void invoke(Object m) {
        // Mode 0 throws the result of q1_2.a; other modes only check that the argument is a
        // non-null Lifecycle2.
        switch (this.mode) {
            case 0:
                throw q1_2.a(m);
            default:
                ((Lifecycle2) m).getClass();
                break;
        }
    }
}
