// Stand-in for the OneTrust headless consent SDK (com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK),
// which no registry here serves. It keeps the consent status of each purpose group in its own preferences
// (1 given, 0 refused, -1 not answered); no banner or preference centre is drawn and no consent data is
// downloaded, so startSDK succeeds at once. A saved choice is reported to the event listeners.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class OTPublishersHeadlessSDK {
    private static final String PREFERENCES = "OTT_DEFAULT_USER";
    // The listeners of each user's consent store, shared by every SDK object over that store.
    private static final Map<SharedPreferences, List<OTEventListener>> listeners = new WeakHashMap<>();
    private final SharedPreferences preferences;
    private final Map<String, Boolean> pending = new HashMap<>();

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, Object params,
            OTCallback callback) {
        preferences.edit().putString("domain", domainIdentifier).putString("language", languageCode).apply();
        callback.onSuccess(domainIdentifier);
    }

    public int getConsentStatusForGroupId(String groupId) {
        return preferences.getInt(groupId, -1);
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        pending.put(groupId, consent);
    }

    public void saveConsent(String interactionType) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Boolean> entry : pending.entrySet()) {
            editor.putInt(entry.getKey(), entry.getValue() ? 1 : 0);
        }
        editor.apply();
        pending.clear();
        for (OTEventListener listener : new ArrayList<>(listenersOfStore())) {
            listener.onPreferenceCenterConfirmChoices();
        }
    }

    public void addEventListener(OTEventListener listener) {
        listenersOfStore().add(listener);
    }

    private List<OTEventListener> listenersOfStore() {
        synchronized (listeners) {
            List<OTEventListener> list = listeners.get(preferences);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(preferences, list);
            }
            return list;
        }
    }

    public void showPreferenceCenterUI(Activity activity) {
    }

    /** A script for web views that hands them the saved status of each answered group. */
    public String getOTConsentJSForWebView() {
        StringBuilder groups = new StringBuilder();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Integer && (Integer) entry.getValue() >= 0) {
                groups.append(groups.length() == 0 ? "" : ",").append(entry.getKey()).append(':').append(entry.getValue());
            }
        }
        return "javascript:(function(){window.OTExternalConsent={groups:'" + groups + "'};})();";
    }
}
