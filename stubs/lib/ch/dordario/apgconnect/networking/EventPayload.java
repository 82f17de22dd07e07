// Stand-in for the APG geo/ad SDK (see APGSDKManager): the data of one event.
package ch.dordario.apgconnect.networking;

import java.io.Serializable;
import java.util.HashMap;

public final class EventPayload {
    private final HashMap<String, Serializable> data;

    public EventPayload(HashMap<String, Serializable> data) {
        this.data = data;
    }

    public HashMap<String, Serializable> getData() {
        return data;
    }
}
