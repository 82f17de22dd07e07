// Stand-in for the consent SDK's internal logger (OneTrust headless SDK,
// com.onetrust.otpublishers.headless.Internal.Log.OTLogger), which no registry here serves: a(level,
// tag, message) writes to android.util.Log at that priority.
package com.onetrust.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void a(int level, String tag, String message) {
        Log.println(level, tag == null ? "OTLogger" : tag, message);
    }
}
