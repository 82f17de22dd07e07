// Stand-in for firebase-config (com.google.firebase.remoteconfig), which no registry here serves:
// the app's config values: the defaults of an XML resource (<defaultsMap><entry><key/><value/>),
// overlaid by the values last fetched and activated. A fetch GETs a JSON object of key -> value
// from the URL that the app's settings name (string resource "remote_config_fetch_url", or the
// system property "remote_config_fetch_url"); with no URL set, a fetch brings no values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final String FETCH_URL_SETTING = "remote_config_fetch_url";

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> active = new ConcurrentHashMap<>();
    private volatile Map<String, String> fetched;
    private final List<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile long lastFetchMillis = -1L;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            defaults.putAll(readDefaults(context, resourceId));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        return Tasks.forResult(null);
    }

    static Map<String, String> readDefaults(Context context, int resourceId) throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) { key = null; value = null; }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) values.put(key, value == null ? "" : value);
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return values;
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** Fetches unless the last successful fetch is younger than [minimumFetchIntervalInSeconds]. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        long now = System.currentTimeMillis();
        // The interval only holds while fetched values are still waiting to be activated. After
        // activate() clears them, the next fetch goes to the network at once, whereas Remote
        // Config throttles by the time of the last fetch alone.
        if (fetched != null && lastFetchMillis >= 0 && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
            source.setResult(null);
            return source.getTask();
        }
        io.execute(() -> {
            try {
                // With no URL, download returns an empty map rather than failing. A later
                // activate() then clears every active value, and the getters fall back to the
                // defaults.
                fetched = download(fetchUrl());
                lastFetchMillis = System.currentTimeMillis();
                source.setResult(null);
            } catch (Exception e) {
                source.setException(new FirebaseRemoteConfigException("Fetch failed: " + e.getMessage(), e));
            }
        });
        return source.getTask();
    }

    private String fetchUrl() {
        String url = System.getProperty(FETCH_URL_SETTING);
        if (url == null || url.isEmpty()) {
            int id = context.getResources().getIdentifier(FETCH_URL_SETTING, "string", context.getPackageName());
            url = id == 0 ? null : context.getString(id);
        }
        return url == null || url.isEmpty() ? null : url;
    }

    private static Map<String, String> download(String url) throws IOException, org.json.JSONException {
        Map<String, String> values = new HashMap<>();
        if (url == null) return values;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + " from " + url);
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject json = new JSONObject(body);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key).toString());
            }
        } finally {
            connection.disconnect();
        }
        return values;
    }

    /** Makes the last fetched values the active ones; true when that changed something. */
    public Task<Boolean> activate() {
        Map<String, String> values = fetched;
        if (values == null) return Tasks.forResult(false);
        fetched = null;
        Set<String> changed = new TreeSet<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (!entry.getValue().equals(active.get(entry.getKey()))) changed.add(entry.getKey());
        }
        for (String key : new ArrayList<>(active.keySet())) if (!values.containsKey(key)) changed.add(key);
        active.clear();
        active.putAll(values);
        if (!changed.isEmpty()) {
            // The update carries no keys, even though the changed keys are computed above. Remote
            // Config's ConfigUpdate lists them in getUpdatedKeys().
            ConfigUpdate update = new ConfigUpdate();
            // Listeners are called only here, synchronously on the thread that calls activate().
            // Remote Config calls them when a real-time update has been fetched, before that
            // update is activated.
            for (ConfigUpdateListener listener : updateListeners) listener.onUpdate(update);
        }
        return Tasks.forResult(!changed.isEmpty());
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
        return () -> updateListeners.remove(listener);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = active.get(key);
        if (value != null) return new FirebaseRemoteConfigValue(value, FirebaseRemoteConfigValue.VALUE_SOURCE_REMOTE);
        value = defaults.get(key);
        if (value != null) return new FirebaseRemoteConfigValue(value, FirebaseRemoteConfigValue.VALUE_SOURCE_DEFAULT);
        return new FirebaseRemoteConfigValue(DEFAULT_VALUE_FOR_STRING, FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }
}
