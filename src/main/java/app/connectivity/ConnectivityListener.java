/*
 * Callback that receives a connectivity change as a single connected flag.
 */
package app.connectivity;

public interface ConnectivityListener {
    public void onConnectivityChange(boolean isConnected);
}
