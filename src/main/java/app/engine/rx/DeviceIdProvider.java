package app.engine.rx;

public interface DeviceIdProvider {

    /**
     * The id of this device, the same on every call.
     */
    String getDeviceId();
}
