/*
 * Consumer whose invoke always throws q1_2.a applied to its argument.
 */
package app.compat;

import androidx.media3.session.legacy.q1_2;

import util.Consumer2;

public final class ErrorThrowingCallback implements Consumer2 {
    public final void invoke(Object m) {
        throw q1_2.a(m);
    }
}
