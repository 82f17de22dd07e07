/*
 * Tells a player listener the held device volume together with the muted flag. That flag is read
 * from the controller's state when invoke runs, not when the object is built.
 */
package androidx.media3.session;

import mediautil.Identifiable;

public final class DeviceVolumeListener implements Identifiable {
    public final int index;

    public final SessionControllerImpl session;

    public DeviceVolumeListener(SessionControllerImpl controllerImpl, int volume) {
        this.session = controllerImpl;
        this.index = volume;
    }

	@Override
    public final void invoke(Object obj) {
        mediacommon.PlayerListener listener = (mediacommon.PlayerListener) obj;
        boolean muted = this.session.state.deviceMuted;
        listener.onDeviceVolumeChanged(this.index, muted);
    }
}
