/*
 * Stores the SDK's persistent settings in one private SharedPreferences file, reached through a
 * lazily created process-wide singleton. Typed getters and setters cover fixed keys for opt-out
 * state, opted-out cookies, GPS request bookkeeping and debug/dev flags. Generic key-based
 * accessors read and write caller-chosen keys in the same file. Neighbour apps are kept as a
 * Gson-serialized JSON string and turned back into a HashMap on read. Every setter except
 * setLongValueWithCommit writes with apply(), so new values are visible to readers at once but
 * reach disk asynchronously.
 */
package ch.brivetro.digital.managers;

import android.content.Context;
import android.content.SharedPreferences;

import ch.brivetro.digital.BeagleNative;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class BeagleNativePreferenceManager {

    /**
     * All keys share this one file, so the generic accessors can read or overwrite any fixed key
     * by passing the same string.
     */
    private static final String PREFERENCE_NAME = "TDA_SDK_preference";
    private static final String KEY_NEIGHBOUR_APPLICATIONS = "KEY_NEIGHBOUR_APPLICATIONS";
    private static final String KEY_COOKIES_OPTED_OUT = "KEY_COOKIES_OPTED_OUT";
    private static final String KEY_GPS_LAST_UPDATE_TIME = "TDA_SDK_KEY_GPS_LAST_UPDATE_TIME";
    private static final String KEY_IS_OPTED_OUT = "KEY_IS_OPTED_OUT";
    private static final String KEY_GPS_REQUEST_DATE = "TDA_SDK_KEY_GPS_REQUEST_DATE";
    private static final String KEY_GPS_REQUEST_COUNT = "TDA_SDK_KEY_GPS_REQUEST_COUNT";
    private static final String KEY_IS_DEBUG_SETTINGS_ACTIVATED = "TDA_SDK_KEY_IS_DEBUG_SETTINGS_ACTIVATED";
    private static final String KEY_IS_DEV_CONFIGURATION_ACTIVATED = "TDA_SDK_KEY_IS_DEV_CONFIGURATION_ACTIVATED";

    private static volatile BeagleNativePreferenceManager INSTANCE;
    private static final Object object = new Object();
    private final SharedPreferences sharedPreferences;

    private BeagleNativePreferenceManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the volatile read lets callers skip the lock once INSTANCE exists,
     * and the second null check inside the lock stops two threads that both saw null from building
     * two instances. The first call takes its Context from BeagleNative.getContext() at that
     * moment, so that context must be available before any preference access.
     */
    public static BeagleNativePreferenceManager getInstance(){
        if(INSTANCE != null){
            return INSTANCE;
        }

        synchronized (object){
            if (INSTANCE == null){
                INSTANCE = new BeagleNativePreferenceManager(BeagleNative.getContext());
            }
            return INSTANCE;
        }
    }


    public boolean getBooleanValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public int getGpsRequestCount(){
        return sharedPreferences.getInt(KEY_GPS_REQUEST_COUNT, 0);
    }

    public String getGpsRequestDate(){
        return sharedPreferences.getString(KEY_GPS_REQUEST_DATE, "");
    }

    /**
     * With nothing stored the default is the current time, so a caller subtracting this from now
     * gets about zero elapsed time.
     */
    public long getGpsUpdateLastTime(){
        return sharedPreferences.getLong(KEY_GPS_LAST_UPDATE_TIME, System.currentTimeMillis());
    }

    public long getLongValue(String key, long defaultValue){
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * Reads the JSON written by saveNeighbourApps; when the key is absent, Gson turns the empty
     * string into null, so callers must handle a null map.
     */
    public HashMap <String, String> getNeighbourApps(){
        String jsonString = sharedPreferences.getString(KEY_NEIGHBOUR_APPLICATIONS, "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type, which a
        // plain class literal would lose to erasure.
        Type type = new TypeToken<HashMap <String, String>>(){}.getType();
        return gson.fromJson(jsonString, type);
    }

    public String getOptedOutCookies(){
        return sharedPreferences.getString(KEY_COOKIES_OPTED_OUT, "");
    }


    public String getStringValue(String key){
        return sharedPreferences.getString(key, "");
    }

    public boolean isDebugSettingsActivated(){
        return sharedPreferences.getBoolean(KEY_IS_DEBUG_SETTINGS_ACTIVATED, false);
    }

    public boolean isDevConfigurationActivated(){
        return sharedPreferences.getBoolean(KEY_IS_DEV_CONFIGURATION_ACTIVATED, false);
    }

    public boolean isOptedOut() {
        return sharedPreferences.getBoolean(KEY_IS_OPTED_OUT, false);
    }

    /**
     * getNeighbourApps can read this back only if the object serializes to a JSON object of string
     * values.
     */
    public void saveNeighbourApps(Object object){
        Gson gson = new Gson();
        String jsonString = gson.toJson(object);
        sharedPreferences.edit().putString(KEY_NEIGHBOUR_APPLICATIONS, jsonString).apply();
    }

    public void saveOptedOutCookies(String cookies) {
        sharedPreferences.edit().putString(KEY_COOKIES_OPTED_OUT, cookies).apply();
    }

    public void setBooleanValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setGpsRequestCount(int count){
        sharedPreferences.edit().putInt(KEY_GPS_REQUEST_COUNT, count).apply();
    }

    public void setGpsRequestDate(String value){
        sharedPreferences.edit().putString(KEY_GPS_REQUEST_DATE, value).apply();
    }

    public void setGpsUpdateLastTime(long lastTime){
        sharedPreferences.edit().putLong(KEY_GPS_LAST_UPDATE_TIME, lastTime).apply();
    }

    public void setIsDebugSettingsActivated(boolean value){
        sharedPreferences.edit().putBoolean(KEY_IS_DEBUG_SETTINGS_ACTIVATED, value).apply();
    }

    public void setIsDevConfigurationActivated(boolean activated){
        sharedPreferences.edit().putBoolean(KEY_IS_DEV_CONFIGURATION_ACTIVATED, activated).apply();
    }

    public void setIsOptedOut(boolean value) {
        sharedPreferences.edit().putBoolean(KEY_IS_OPTED_OUT, value).apply();
    }

    public void setLongValue(String key, long value){
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * commit() writes to disk synchronously on the calling thread, and its boolean result is
     * discarded.
     */
    public void setLongValueWithCommit(String key, long value){
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public void setStringValue(String key, String value){
        sharedPreferences.edit().putString(key, value).apply();
    }
}
