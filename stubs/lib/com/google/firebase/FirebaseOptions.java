// Stand-in for com.google.firebase.FirebaseOptions (firebase-common, which no registry here
// serves): the app's Firebase project, there when the app's string resources name a google_app_id.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private FirebaseOptions() {
    }

    /** The options of the app's resources; null when it has no google_app_id. */
    public static FirebaseOptions fromResource(Context context) {
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        return id == 0 ? null : new FirebaseOptions();
    }

    public static final class Builder {
        public Builder(FirebaseOptions options) {
        }

        // Push messages reach the app through the messaging stand-in, which needs no sender id.
        public Builder setGcmSenderId(String value) { return this; }

        public FirebaseOptions build() {
            return new FirebaseOptions();
        }
    }
}
