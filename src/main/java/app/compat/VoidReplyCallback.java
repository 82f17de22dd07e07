/*
 * Decodes a RemoteFlagRating from a Bundle. The class also accepts a Void reply, and its invoke
 * always throws the value q1_2.a builds from the argument.
 */
package app.compat;

import android.os.Bundle;

import androidx.media3.session.legacy.q1_2;

import io.flutter.plugins.webviewflutter.d0_2;

import remote.BundleCreator;
import remote.BundleableType;
import remote.RemoteFlagRating;
import remote.RemoteRating;

import shared.ArgumentChecks;

import util.Consumer2;

public final class VoidReplyCallback implements Consumer2, d0_2, BundleCreator {
    public final void invoke(Object m) {
        throw q1_2.a(m);
    }

    public final void reply(Object o) {
        // The cast fails with ClassCastException for any reply that is neither Void nor null.
        Void v = (Void) o;
    }

    @Override // remote.BundleCreator
    public final BundleableType fromBundle_2(Bundle bundle) {
        String str = RemoteFlagRating.FIELD_RATED;
        boolean validType = false;
        // The rating type field must equal 3, otherwise checkArgument rejects the bundle; an
        // absent type reads -1.
        if (bundle.getInt(RemoteRating.FIELD_RATING_TYPE, -1) == 3) {
            validType = true;
        }
        ArgumentChecks.checkArgument(validType);
        // The value field is read only when the rated flag is set, so an unrated rating stays
        // distinct from a rating of false.
        if (bundle.getBoolean(RemoteFlagRating.FIELD_RATED, false)) {
            return new RemoteFlagRating(bundle.getBoolean(RemoteFlagRating.FIELD_VALUE, false));
        }
        return new RemoteFlagRating();
    }
}
