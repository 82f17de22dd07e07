/*
 * Builds and caches a user-agent string from the host app's name, version name and version code,
 * followed by the JVM's http.agent property, behind a lazily created singleton tied to
 * BeagleNative's context.
 */
package ch.brivetro.digital.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.utils.Utils;

public class UserAgentProvider {

    private static volatile UserAgentProvider INSTANCE;
    private String userAgentString;

    private final Context context;
    private static final Object object = new Object();

    private UserAgentProvider(Context context) {
        this.context = context;
    }

    public static UserAgentProvider getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new UserAgentProvider(BeagleNative.getContext());
            }
            return INSTANCE;
        }
    }

    /**
     * Built on the first call and reused while the cached string is non-empty; for an app named
     * Foo at version 1.2, build 34, the result is "Foo 1.2 build 34; " followed by the http.agent
     * value.
     */
    public String getUserAgent() {

        if (TextUtils.isEmpty(userAgentString)) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();

            String versionName = "";
            int versionCode = 0;
            // If the package lookup fails, versionName stays empty and versionCode stays 0, and
            // the checks below then leave those parts out.
            try {
                versionName = packageManager.getPackageInfo(packageName, 0).versionName;
                versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            String app_appname = Utils.getAppName(context);

            String applicationInformations = app_appname;

            if (!TextUtils.isEmpty(versionName)) {
                applicationInformations = applicationInformations + " " + versionName;
            }

            if (versionCode != 0) {
                applicationInformations = applicationInformations + " build " + versionCode;
            }

            String deviceInformations = "";

            // An exception while reading the property leaves the device part empty, and the string
            // still ends with "; ".
            try {
                deviceInformations = System.getProperty("http.agent");
            } catch (Exception ignored) {
            }

            userAgentString = applicationInformations + "; " + deviceInformations;
        }

        return userAgentString;
    }
}
