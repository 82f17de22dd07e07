/*
 * Coil connectivity checker that reports online on every call, without consulting the system.
 */
package network.cache;

import coil3.network.ConnectivityChecker;

public final class AlwaysOnlineChecker implements ConnectivityChecker {
    @Override // coil3.network.ConnectivityChecker
    public boolean isOnline() {
        return true;
    }
}
