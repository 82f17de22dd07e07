/*
 * Runs one of three deferred jobs chosen by kind, casting target and payload to the types that
 * branch needs.
 */
package androidx.media3.session;

import androidx.media3.exoplayer.ExoPlayerImplInternal;

import mediautil.SecondaryLogger;
import playback.MessageException;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public RunnableTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

	@Override
    public final void run() {
        switch (kind) {
            case 0:
				SessionResultFuture future = (SessionResultFuture) this.target;
				SessionResultValue result = (SessionResultValue) this.payload;
				future.result = result;
				// The result is stored first. Only an immediate future is completed here, and the
				// listener pair is attached in either case.
				if (future.immediate) {
					future.set(result);
				}
				future.addListener(
						new SessionResultListener(0, future, result),
						new SessionResultErrorListener(future));
				return;

			// Sends command code 12 to the given controller, with Integer.MIN_VALUE as the second
			// argument and a wrapped new PlaylistProvider.
			case 1:
				((SessionServiceStub) this.target).serviceStub.sendToController(
						(ControllerInfo) this.payload,
						Integer.MIN_VALUE,
						12,
						MediaItemHolder.wrap(new PlaylistProvider()));
				return;

			default:
				// Handles any kind other than 0 or 1. A delivery failure is logged and then
				// rethrown unchecked, so it still ends this task.
				playback.PlayerMessage playerMessage = (playback.PlayerMessage) this.payload;
				try {
					ExoPlayerImplInternal.deliverMessage(playerMessage);
				} catch (MessageException e) {
					SecondaryLogger.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					throw new RuntimeException(e);
				}
		}
	}
}
