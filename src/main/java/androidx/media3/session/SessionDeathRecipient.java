/*
 * When the remote binder dies, dispatches a MultiActionRunnable with code 0 for the controller
 * through that same controller.
 */
package androidx.media3.session;

import android.os.IBinder;

import java.util.Objects;

public final class SessionDeathRecipient implements IBinder.DeathRecipient {

    public final SessionControllerImpl session;

    public SessionDeathRecipient(SessionControllerImpl session) {
        this.session = session;
    }

	@Override
    public final void binderDied() {
		SessionControllerImpl controllerImpl = this.session;
		MediaController mediaController = controllerImpl.getController();
        MediaController mediaController2 = controllerImpl.getController();
        // A null controller fails here with a NullPointerException before anything is dispatched.
        Objects.requireNonNull(mediaController2);
        mediaController.dispatch(new MultiActionRunnable(mediaController2, 0));
    }
}
