/*
 * Applies a fixed pair of device volume and flags to whatever IDeviceController it is given.
 */
package androidx.media3.session;

import mediautil.Consumer;

public final class DeviceVolumeSetter implements Consumer {

    public final int volume;
    public final int flags;

    public DeviceVolumeSetter(int i, int i2) {
        this.volume = i;
        this.flags = i2;
    }

	@Override
    public final void accept(Object obj) {
        ((IDeviceController) obj).setDeviceVolume(this.volume, this.flags);
    }
}
