/*
 * A Binder whose only addition is a final reference to a SessionState.
 */
package androidx.media3.session;

import android.os.Binder;

public final class SessionBinder extends Binder {

    public final SessionState service;

    public SessionBinder(SessionState sessionState) {
        super();
        this.service = sessionState;
    }
}
