package app.connectivity;

/**
 * Connectivity checker which always returns online state.
 */
public final class AlwaysOnlineConnectivity implements ConnectivityChecker {

    /**
     * Holds no state, so one shared instance serves every caller. isOnline never reports offline.
     */
    public static final AlwaysOnlineConnectivity instance = new AlwaysOnlineConnectivity();

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void shutdown() {
        // Do nothing
    }
}
