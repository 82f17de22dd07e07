// Stand-in for the APG geo/ad SDK (see APGSDKManager): the data of one event.
package ch.dordario.apgconnect.networking;

import java.io.Serializable;
import java.util.HashMap;

public final class EventPayload {
    public EventPayload(HashMap<String, Serializable> data) {
    }
}
