/*
 * Sets the held playback speed on the service stub's player; the controller passed to seekBack is
 * not consulted.
 */
package androidx.media3.session;

public final class PlaybackSpeedCommand implements SeekBackListener{

	public final SessionHolder controller;
	public final float speed;

	public PlaybackSpeedCommand(SessionHolder controller, float speed) {
		this.controller = controller;
		this.speed = speed;
	}

	@Override
	public final void seekBack(ControllerInfo controllerInfo) {
		this.controller.serviceStub.player.setPlaybackSpeed(this.speed);
	}
}
