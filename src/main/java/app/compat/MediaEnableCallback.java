/*
 * Completion callback that enables MediaFeature only on success. Its invoke always throws the
 * value q1_2.a builds from the argument.
 */
package app.compat;

import androidx.media3.session.legacy.q1_2;

import feature.CompletionListener;

import media.MediaFeature;

import util.Consumer2;

public final class MediaEnableCallback implements Consumer2, CompletionListener {
    public final void invoke(Object m) {
        throw q1_2.a(m);
    }

    @Override // feature.CompletionListener
    public final void onCompleted(boolean success) {
        if (success) {
            MediaFeature.enable();
        }
    }
}
