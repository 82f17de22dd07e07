// Stand-in for the comScore Analytics SDK's entry point (com.comscore.Analytics), which no
// registry here serves: it keeps the configuration the app sets up, whether measurement was
// started, and the view and UX events the app reports (in memory; nothing is sent).
package com.comscore;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Analytics {
    private static final Configuration CONFIGURATION = new Configuration();
    private static final List<Map<String, String>> VIEW_EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static volatile boolean started;
    private static volatile boolean uxActive;

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    /** Starts measurement with the configuration's clients; a second start changes nothing. */
    public static void start(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    /** A view of the app; ignored before start, like the SDK's events before it runs. */
    public static void notifyViewEvent() {
        notifyViewEvent(Collections.emptyMap());
    }

    public static void notifyViewEvent(Map<String, String> labels) {
        if (started) {
            VIEW_EVENTS.add(new HashMap<>(labels));
        }
    }

    public static void notifyUxActive() {
        uxActive = true;
    }

    public static void notifyUxInactive() {
        uxActive = false;
    }

    public static boolean isUxActive() {
        return uxActive;
    }

    /** The view events reported since start, oldest first. */
    public static List<Map<String, String>> viewEvents() {
        synchronized (VIEW_EVENTS) {
            return new ArrayList<>(VIEW_EVENTS);
        }
    }
}
