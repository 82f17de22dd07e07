// Stand-in for the core of the brivetro tracking SDK (ch.brivetro.digital.BeagleNative), whose
// other pieces are copied into the app's tree but whose core can't be had: it keeps the
// application context the SDK's helpers use and answers audience requests with no audiences.
package ch.brivetro.digital;

import android.content.Context;

import ch.brivetro.digital.audience.AudienceProvider;
import ch.brivetro.digital.audience.Audiences;

import java.util.Collections;

public final class BeagleNative {
    private static Context context;

    private BeagleNative() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** The context given to init; the SDK's helpers must not run before it. */
    public static synchronized Context getContext() {
        if (context == null) throw new IllegalStateException("BeagleNative is not initialised");
        return context;
    }

    /** The audiences of the group [key]: none, without a tracking back end. */
    public static void getAudiences(String key, AudienceProvider.AudienceCallback callback) {
        callback.onSuccess(new Audiences(Collections.emptyList()));
    }
}
