// Stand-in for the APG geo/ad SDK (ch.dordario.apgconnect), which can't be had: it keeps the set-up
// values and the user's opt-out, and sends nothing (there is no APG back end here).
package ch.dordario.apgconnect;

import android.app.Application;

import ch.dordario.apgconnect.ad.OptOutMethod;
import ch.dordario.apgconnect.events.EventType;
import ch.dordario.apgconnect.networking.EventPayload;

public final class APGSDKManager {
    private static String token;
    private static String languageCode;
    private static OptOutMethod optOutMethod;
    private static boolean optedOut;

    private APGSDKManager() {
    }

    public static synchronized void setup(String apiToken, Application application, String language, OptOutMethod method) {
        token = apiToken;
        languageCode = language;
        optOutMethod = method;
    }

    public static synchronized void setManualOptout(boolean optOut) {
        optedOut = optOut;
    }

    public static synchronized boolean isOptedOut() {
        return optedOut;
    }

    /** The app tells the SDK that the location permission changed; nothing is tracked here. */
    public static void notifyPermissionChange() {
    }

    /** Dropped: without a back end, and always while the user has opted out. */
    public static void sendEvent(EventType type, EventPayload payload) {
    }
}
