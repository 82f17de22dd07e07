/*
 * Holds static helpers and key constants for an event SDK. The helpers read the app version and
 * name from the package manager, convert dp to pixels, check whether a class is present, and
 * register lifecycle observers. safeAddLifecycleObserver posts a DeferredActionRunnable of kind 0
 * to the main thread, which calls addObserverNow and then addObserver2 on the process lifecycle.
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.query.interpret.InterpreterHelpers;

import ch.brivetro.digital.BeagleNative;

import java.io.Closeable;
import java.io.IOException;

public class Utils {

    public static final String ID_BROADCAST_INTENT = "ch.brivetro.digital.intent.action.ID_BROADCAST";
    public static final String WAS_SENT_BACK = "is_send_back";
    public static final String SENDER_PACKAGE_NAME = "sender_package_name";

    public static final String EVENT_MESSAGE_KEY = "messageType";
    public static final String EVENT_CLIENT_REF_KEY = "clientRef";
    public static final String EVENT_CLIENT_REF_CHANGED = "clientRefChanged";
    public static final String EVENT_CLIENT_REF_OLD = "old";
    public static final String EVENT_CLIENT_REF_NEW = "new";
    public static final String EVENT_PARAMS_KEY = "messageData";
    public static final String EVENT_TIMESTAMP_KEY = "ts";
    public static final String EVENT_SESSION_ID_KEY = "sessionId";
    public static final String EVENT_SESSION_COUNT_KEY = "sessionCount";
    public static final String EVENT_APP_ID = "appId";
    public static final String EVENT_APP_VERSION = "appVersion";
    public static final String EVENT_SDK_VERSION = "sdkVersion";
    public static final String EVENT_PLATFORM = "platform";
    public static final String EVENT_RESOURCE_ID = "resourceId";
    public static final String EVENT_RESOURCE_TYPE = "resourceType";
    public static final String EVENT_TIME_SPENT_SECONDS = "timeSpent";
    public static final String EVENT_UNIVERSAL_IDENTIFIER_KEY = "universalId";
    public static final String EVENT_INIT_SDK = "initSdk";
    public static final String EVENT_SDK_MODE = "sdkMode";
    public static final String EVENT_TOPIC_ACTIVATED_APP = "appActivated";
    public static final String EVENT_TOPIC_DEACTIVATED_APP = "appDeactivated";
    public static final String EVENT_CONFIG_URL = "ConfigUrl";
    public static final String EVENT_SCREEN_ACTIVE_MESSAGE = "screenActive";
    public static final String EVENT_LOGGED_IN = "loggedIn";
    public static final String EVENT_USER_ID_KEY = "userId";
    public static final String EVENT_OPT_OUT = "optOut";
    public static final String EVENT_USER_AGENT = "userAgent";
    public static final String EVENT_GA_CLIENT_ID = "gaCid";

    public static final String APP_ID_KEY = "appid";
    public static final String USER_ID_KEY = "userid";

    // Entry point used by DeferredActionRunnable to reach the private observer registration
    public static void addObserverNow(LifecycleObserver observer) {
        addObserver2(observer);
    }

    /**
     * Null is accepted, and close failures are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    public static String normalizeUrl(String configUrl) {
        // Removes every character that is not an ASCII letter or digit, then adds .events; for
        // example, "a-b_c" becomes "abc.events".
        configUrl = configUrl.replaceAll("[^A-Za-z0-9]", "");
        configUrl = configUrl + ".events";
        return configUrl;
    }

    public static String getAppVersion() {
        Context context = BeagleNative.getContext();
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int versionCode = 0;
        String versionName = "";
        try {
            // Looks up the app's own package; if the lookup fails, the version code stays 0 and
            // the name stays empty.
            versionName = pm.getPackageInfo(packageName, 0).versionName;
            versionCode = pm.getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }
        // versionName can be null in the package info, so it is replaced with empty text.
        if (versionName == null) {
            versionName = "";
        }
        // InterpreterHelpers.concatStringsAndInt decides how the code and name are joined with the
        // dot.
        return InterpreterHelpers.concatStringsAndInt(versionCode, versionName, ".");
    }

    public static int convertDpToPixels(int dp) {
        // Scales by densityDpi/160 and truncates toward zero; for example, 10 dp gives 30 px at
        // 480 dpi and 15 px at 240 dpi.
        return (int) ((dp) * (BeagleNative.getContext().getResources()
                .getDisplayMetrics().densityDpi / 160f));
    }

    public static String getAppName(Context ctx) {
        String appName;

        PackageManager packageManager = ctx.getApplicationContext().getPackageManager();
        ApplicationInfo appInfo;
        try {
            // Any failure, not only a missing package, leaves appInfo null, so the name becomes
            // "(unknown)".
            appInfo = packageManager.getApplicationInfo(ctx.getPackageName(), 0);
        } catch (Exception e) {
            appInfo = null;
        }

        if (appInfo != null) {
            CharSequence appNameChar = packageManager.getApplicationLabel(appInfo);
            appName = (appNameChar != null) ? appNameChar + "" : "(unknown)";
        } else {
            appName = "(unknown)";
        }

        return appName;
    }

    public static boolean isDependencyPresent(String className) {
        try {
            // Class.forName also initializes the class; any Throwable, including linkage errors,
            // is reported as absent.
            Class.forName(className);

            return true;
        } catch (Throwable t) {
            // Ignore
            return false;
        }
    }

    public static void safeAddLifecycleObserver(LifecycleObserver observer) {
        // Posts the registration instead of adding the observer directly, because Lifecycle
        // observers must be added on the main thread; the method returns before registration
        // happens.
        new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(observer, 0));
    }

    private static void addObserver2(LifecycleObserver observer) {
        try {
            ProcessLifecycleOwner owner = ProcessLifecycleOwner.get();
            // An ArrayIndexOutOfBoundsException during registration is printed and dropped, and
            // the observer is then not added.
            owner.getLifecycle().addObserver(observer);
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

}
