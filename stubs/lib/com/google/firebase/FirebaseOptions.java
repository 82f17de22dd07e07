// Stand-in for com.google.firebase.FirebaseOptions (firebase-common, which no registry here
// serves): the project's ids, read from the app's string resources (google_app_id,
// gcm_defaultSenderId, project_id, google_api_key) when they are there.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private final String applicationId;
    private final String apiKey;
    private final String gcmSenderId;
    private final String projectId;

    private FirebaseOptions(String applicationId, String apiKey, String gcmSenderId, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.gcmSenderId = gcmSenderId;
        this.projectId = projectId;
    }

    /** The options of the app's resources; null when it has no google_app_id. */
    public static FirebaseOptions fromResource(Context context) {
        String appId = string(context, "google_app_id");
        if (appId == null) return null;
        return new FirebaseOptions(appId, string(context, "google_api_key"), string(context, "gcm_defaultSenderId"), string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public String getApplicationId() { return applicationId; }

    public String getApiKey() { return apiKey; }

    public String getGcmSenderId() { return gcmSenderId; }

    public String getProjectId() { return projectId; }

    public static final class Builder {
        private String applicationId;
        private String apiKey;
        private String gcmSenderId;
        private String projectId;

        public Builder() {
        }

        public Builder(FirebaseOptions options) {
            applicationId = options.applicationId;
            apiKey = options.apiKey;
            gcmSenderId = options.gcmSenderId;
            projectId = options.projectId;
        }

        public Builder setApplicationId(String value) { applicationId = value; return this; }

        public Builder setApiKey(String value) { apiKey = value; return this; }

        public Builder setGcmSenderId(String value) { gcmSenderId = value; return this; }

        public Builder setProjectId(String value) { projectId = value; return this; }

        public FirebaseOptions build() {
            return new FirebaseOptions(applicationId, apiKey, gcmSenderId, projectId);
        }
    }
}
