// Stand-in for Firebase core (firebase-common): the app's Firebase project settings, read from
// the google_app_id / gcm_defaultSenderId string resources when the app has them.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private final String applicationId;
    private final String gcmSenderId;

    private FirebaseOptions(String applicationId, String gcmSenderId) {
        this.applicationId = applicationId;
        this.gcmSenderId = gcmSenderId;
    }

    /** Null when the app has no google_app_id resource. */
    public static FirebaseOptions fromResource(Context context) {
        String appId = string(context, "google_app_id");
        if (appId == null) return null;
        return new FirebaseOptions(appId, string(context, "gcm_defaultSenderId"));
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public static final class Builder {
        private String applicationId;
        private String gcmSenderId;

        public Builder() {
        }

        public Builder(FirebaseOptions options) {
            this.applicationId = options.applicationId;
            this.gcmSenderId = options.gcmSenderId;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }

        public FirebaseOptions build() {
            return new FirebaseOptions(applicationId, gcmSenderId);
        }
    }
}
