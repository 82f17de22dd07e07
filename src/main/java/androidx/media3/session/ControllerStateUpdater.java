/*
 * Merges a newly received session state and position into a controller and, unless operations are
 * still pending, commits them and reports what changed. A state that arrives while operations are
 * outstanding is folded into any earlier pending pair and parked on the controller, so the pending
 * fields hold at most one combined update.
 */
package androidx.media3.session;

import android.util.Pair;

import mediautil.Util;

import java.util.Objects;

public final class ControllerStateUpdater implements ControllerStateListener {
	public final SessionPosition state;
	public final SessionState session;

	public ControllerStateUpdater(SessionState sessionState, SessionPosition positionHolder) {
		this.session = sessionState;
		this.state = positionHolder;
	}

	/**
	 * Applies the new state only while the controller is connected; while operations are pending it is kept as pending state.
	 */
	@Override
	public final void applyControllerState(SessionControllerImpl controllerImpl) {
		// Updates received while disconnected are dropped without touching pending or current
		// state.
		if (controllerImpl.isConnected()) {
			SessionState sessionState = controllerImpl.pendingState;
			SessionPosition sessionPosition = this.state;
			SessionState sessionState2 = this.session;
			// The earlier pending pair is the base and the new update is merged onto it. From here
			// on, the merged pair replaces the incoming one.
			if (sessionState != null && controllerImpl.pendingPosition != null) {
				Pair merge = StateMerger.merge(sessionState, controllerImpl.pendingPosition, sessionState2, sessionPosition, controllerImpl.positionSource);
				sessionState2 = (SessionState) merge.first;
				sessionPosition = (SessionPosition) merge.second;
			}
			// Pending fields are cleared before the check below, so they stay null when the update
			// is committed now.
			controllerImpl.pendingState = null;
			controllerImpl.pendingPosition = null;
			if (!controllerImpl.pendingOperations.isEmpty()) {
				controllerImpl.pendingState = sessionState2;
				controllerImpl.pendingPosition = sessionPosition;
				return;
			}
			SessionState sessionState3 = controllerImpl.state;
			SessionState sessionState4 = (SessionState) StateMerger.merge(sessionState3, SessionPosition.NONE, sessionState2, sessionPosition, controllerImpl.positionSource).first;
			controllerImpl.state = sessionState4;

			// A null argument means unchanged. This one compares the old state with the incoming,
			// unmerged state, while the three below compare it with the merged result. For
			// example, an unchanged windowIndex with a changed repeatMode still gives num2 the new
			// windowIndex.
			Integer num = sessionState3.stateKey.equals(sessionState2.stateKey) && sessionState3.stateValue.equals(sessionState2.stateValue) ? null : Integer.valueOf(sessionState4.playbackStateCode);
			mediacommon.MediaItem currentMediaItem = sessionState3.currentMediaItem();
			mediacommon.MediaItem currentMediaItem2 = sessionState4.currentMediaItem();
			int i = Util.SDK_INT;
			Integer valueOf = !Objects.equals(currentMediaItem, currentMediaItem2) ? Integer.valueOf(sessionState4.mediaItemIndex) : null;
			Integer valueOf2 = !sessionState3.playlist.equals(sessionState4.playlist) ? Integer.valueOf(sessionState4.playlistSize) : null;
			Integer num2 = (sessionState3.windowIndex == sessionState4.windowIndex && sessionState3.repeatMode == sessionState4.repeatMode) ? null : Integer.valueOf(sessionState4.windowIndex);

			controllerImpl.notifyStateChanged(sessionState3, sessionState4, valueOf2, num2, num, valueOf);
		}
	}
}
