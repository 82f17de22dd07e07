// Stand-in for the APG geo/ad SDK (ch.dordario.apgconnect), which can't be had: it takes the set-up
// values and the user's opt-out, and sends nothing (there is no APG back end here).
package ch.dordario.apgconnect;

import android.app.Application;

import ch.dordario.apgconnect.ad.OptOutMethod;
import ch.dordario.apgconnect.events.EventType;
import ch.dordario.apgconnect.networking.EventPayload;

public final class APGSDKManager {
    private APGSDKManager() {
    }

    public static void setup(String apiToken, Application application, String language, OptOutMethod method) {
    }

    public static void setManualOptout(boolean optOut) {
    }

    /** The app tells the SDK that the location permission changed; nothing is tracked here. */
    public static void notifyPermissionChange() {
    }

    /** Dropped: there is no back end to send it to. */
    public static void sendEvent(EventType type, EventPayload payload) {
    }
}
