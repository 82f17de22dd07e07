/*
 * Default session callbacks for a MediaController: both methods that return a future complete it
 * at once with a SessionResult of code -6, and every notification method does nothing.
 * Implementers override only the events they handle. A default future is already done, so
 * listeners added to it run as soon as they are added.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface MediaSessionCallback {

	/**
	 * Overriding this decides the reply to a custom command; the default ignores both the command
	 * and the bundle.
	 */
	default ListenableFuture<SessionResult> onCustomCommand(MediaController mediaController, SessionCommand sessionCommand, Bundle bundle) {
		return Futures.immediateFuture(new SessionResult(-6));
	}

	default void onAvailableSessionCommandsChanged(MediaController mediaController, SessionCommands sessionCommands) {
	}

    default ListenableFuture<SessionResult> onSetCustomLayout(MediaController controller, List<CommandButton> customLayoutChanged) {
        return Futures.immediateFuture(new SessionResult(-6));
    }

	default void onCustomLayoutChanged(MediaController mediaController, List<CommandButton> list) {
	}

    default void onMediaButtonPreferencesChanged(MediaController mediaController, List<CommandButton> list) {
    }

	default void onError(MediaController mediaController, SessionError playerError) {
	}

	default void onSessionActivityChanged(MediaController mediaController, PendingIntent pendingIntent) {
	}

	default void onDisconnected(MediaController mediaController) {
	}

	default void onExtrasChanged(MediaController mediaController, Bundle bundle) {
	}
}
