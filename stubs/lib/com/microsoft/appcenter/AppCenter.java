// Stand-in for the App Center SDK core (com.microsoft.appcenter.AppCenter), which no registry here serves.
// It keeps the app secret given to configure and the services started; nothing is sent anywhere.
package com.microsoft.appcenter;

import android.app.Application;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AppCenter {
    private static String appSecret;
    private static final Set<Class<?>> started = new LinkedHashSet<>();

    private AppCenter() {
    }

    public static synchronized void configure(Application application, String secret) {
        if (secret != null && !secret.isEmpty()) {
            appSecret = secret;
        }
    }

    public static synchronized boolean isConfigured() {
        return appSecret != null;
    }

    @SafeVarargs
    public static synchronized void start(Class<?>... services) {
        if (appSecret != null) {
            for (Class<?> service : services) {
                started.add(service);
            }
        }
    }
}
