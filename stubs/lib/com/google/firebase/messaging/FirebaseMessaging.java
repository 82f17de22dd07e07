// Stand-in for firebase-messaging (com.google.firebase.messaging), which no registry here serves:
// the device's push token (made once and kept in the app's preferences) and topic subscriptions.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOPICS = "topics";
    private static FirebaseMessaging instance;

    private final SharedPreferences preferences;
    private boolean autoInitEnabled = true;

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
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> deleteToken() {
        preferences.edit().remove(KEY_TOKEN).apply();
        return Tasks.forResult(null);
    }

    public Task<Void> subscribeToTopic(String topic) {
        Set<String> topics = new HashSet<>(preferences.getStringSet(KEY_TOPICS, new HashSet<>()));
        topics.add(topic);
        preferences.edit().putStringSet(KEY_TOPICS, topics).apply();
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        Set<String> topics = new HashSet<>(preferences.getStringSet(KEY_TOPICS, new HashSet<>()));
        topics.remove(topic);
        preferences.edit().putStringSet(KEY_TOPICS, topics).apply();
        return Tasks.forResult(null);
    }

    public boolean isAutoInitEnabled() { return autoInitEnabled; }

    public void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }
}
