// Stand-in for the App Center analytics service (com.microsoft.appcenter.analytics.Analytics), which no
// registry here serves. It keeps whether analytics is enabled; no event is sent anywhere.
package com.microsoft.appcenter.analytics;

public final class Analytics {
    private static boolean enabled = true;

    private Analytics() {
    }

    public static synchronized void setEnabled(boolean value) {
        enabled = value;
    }
}
