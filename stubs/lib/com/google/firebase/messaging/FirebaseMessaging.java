// Stand-in for firebase-messaging (com.google.firebase.messaging), which no registry here serves:
// the device's push token (made once and kept in the app's preferences).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    private final SharedPreferences preferences;

    FirebaseMessaging(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public Task<String> getToken() {
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            // The token is a random 32-hex-digit id made on the device, not one issued by Firebase
            // Cloud Messaging, so no server can push to it.
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }
}
