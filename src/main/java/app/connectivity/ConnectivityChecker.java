/*
 * Contract for querying online state and releasing the checker, with a shared Companion instance.
 */
package app.connectivity;

public interface ConnectivityChecker {
    public boolean isOnline();

    public void shutdown();

    public static final ConnectivityCompanion Companion = ConnectivityCompanion.instance;
}
