// Stand-in for the Facebook SDK's app-event logger (com.facebook.appevents.AppEventsLogger,
// facebook-core), which no registry here serves. It takes the events the app logs and sends none.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
