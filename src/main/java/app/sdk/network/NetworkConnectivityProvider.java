package app.sdk.network;

import io.reactivex.Observable;

/** The device's connection state: now, and as a stream of changes. */
public interface NetworkConnectivityProvider {
    Observable<ConnectionState> getObservable();

    boolean isOnline();
}
