package ch.dordario.apgconnect.events;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.networking.EventPayload;

import java.io.Serializable;
import java.util.HashMap;

public class EventTracker {
    /**
     * Sends a publisher event through the APG SDK.
     *
     * @param eventData HashMap containing the event data that will be sent.
     * @return always true.
     */
    public static boolean sendPublisherEvent(HashMap<String, Serializable> eventData) {
        EventPayload eventPayload = new EventPayload(eventData);
        APGSDKManager.sendEvent(EventType.PUBLISHER,eventPayload);
        // The result never reflects delivery: true is returned whenever sendEvent returns
        // normally, and only an exception from it signals failure.
        return true;
    }


    private EventTracker() {
        //no instance
    }
}
