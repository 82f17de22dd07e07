package app.engine.rx;

public interface DeviceIdProvider {

    /**
     * Returns a ConfigProvider, not the id value itself.
     */
    ConfigProvider getDeviceId();
}
