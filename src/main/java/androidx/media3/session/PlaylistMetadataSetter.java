/*
 * Sends playlist metadata to a remote media session, tagging the call with the controller's key
 * and the player epoch supplied by the caller.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class PlaylistMetadataSetter implements ControllerCallback {

	public final SessionControllerImpl session;
	public final mediacommon.MediaMetadata metadata;

	public PlaylistMetadataSetter(SessionControllerImpl session, mediacommon.MediaMetadata metadata) {
		this.session = session;
		this.metadata = metadata;
	}

	@Override
	public final void run(IMediaSession iMediaSession, int playerEpoch) throws RemoteException {
		SessionControllerImpl controllerImpl = this.session;
		// The metadata is turned into a bundle on each run, not at construction.
		Bundle bundle = this.metadata.toBundle();
		iMediaSession.setPlaylistMetadata(controllerImpl.controllerKey, playerEpoch, bundle);
	}
}
