// Stand-in for the App Center crash service (com.microsoft.appcenter.crashes.Crashes), which no registry
// here serves. It keeps the errors the app reports; none is sent anywhere.
package com.microsoft.appcenter.crashes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Crashes {
    private static final List<Throwable> errors = new ArrayList<>();

    private Crashes() {
    }

    public static synchronized void trackError(Throwable throwable, Map<String, String> properties, Iterable<?> attachments) {
        errors.add(throwable);
    }
}
