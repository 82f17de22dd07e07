/*
 * Navigation arguments for the settings screen, holding one optional string, fragmentUri, in a
 * map. Instances are read from a Bundle or a SavedStateHandle and can be written back to either.
 * Equality looks at both whether the key is present and its value. The map-copy constructor is how
 * the builder creates new instances.
 */
package app.settings.handlers;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class AppSettingsFragmentArgs implements NavArgs {
    /**
     * Both factories always put the key, storing null when no URI was supplied, so containsKey is
     * true for every instance they create.
     */
    public final HashMap values;

    /**
     * The map starts empty, so getFragmentUri returns null and containsKey stays false until a
     * value is put.
     */
    public AppSettingsFragmentArgs() {
        this.values = new HashMap();
    }

    public static AppSettingsFragmentArgs fromBundle(Bundle bundle) {
        AppSettingsFragmentArgs appSettingsFragmentArgs = new AppSettingsFragmentArgs();
        // true when the bundle carries a fragmentUri argument
        if (android.support.v4.media.a0_2.n(bundle, "fragmentUri", AppSettingsFragmentArgs.class)) {
            appSettingsFragmentArgs.values.put("fragmentUri", bundle.getString("fragmentUri"));
        } else {
            // A missing argument is stored as an explicit null rather than left out, so arguments
            // from a bundle with or without the key compare equal.
            appSettingsFragmentArgs.values.put("fragmentUri", null);
        }
        return appSettingsFragmentArgs;
    }

    public static AppSettingsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AppSettingsFragmentArgs appSettingsFragmentArgs = new AppSettingsFragmentArgs();
        // Follows the same rule as fromBundle. The cast expects any stored value to be a String
        // and throws otherwise.
        if (savedStateHandle.contains("fragmentUri")) {
            appSettingsFragmentArgs.values.put("fragmentUri", (String) savedStateHandle.get("fragmentUri"));
        } else {
            appSettingsFragmentArgs.values.put("fragmentUri", null);
        }
        return appSettingsFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AppSettingsFragmentArgs appSettingsFragmentArgs = (AppSettingsFragmentArgs) obj;
        // Key presence is compared first. An empty map and a map holding fragmentUri mapped to
        // null are therefore unequal, even though both return a null URI.
        if (this.values.containsKey("fragmentUri") != appSettingsFragmentArgs.values.containsKey("fragmentUri")) {
            return false;
        }
        if (getFragmentUri() != null) {
            if (!getFragmentUri().equals(appSettingsFragmentArgs.getFragmentUri())) {
                return false;
            }
        } else if (appSettingsFragmentArgs.getFragmentUri() != null) {
            return false;
        }
        return true;
    }

    public String getFragmentUri() {
        return (String) this.values.get("fragmentUri");
    }

    public int hashCode() {
        // Only the URI is hashed, with 0 standing for null, so a null URI gives 31. Two instances
        // that differ only in key presence share a hash, which equals permits.
        return 31 + (getFragmentUri() != null ? getFragmentUri().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Both branches write the key, so the bundle always contains fragmentUri, with a null
        // value when it is absent.
        if (this.values.containsKey("fragmentUri")) {
            bundle.putString("fragmentUri", (String) this.values.get("fragmentUri"));
        } else {
            bundle.putString("fragmentUri", null);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // As in toBundle, the handle always receives the key, with null when it is absent.
        if (this.values.containsKey("fragmentUri")) {
            savedStateHandle.set("fragmentUri", (String) this.values.get("fragmentUri"));
        } else {
            savedStateHandle.set("fragmentUri", null);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "AppSettingsFragmentArgs{fragmentUri=" + getFragmentUri() + "}";
    }

    /**
     * Copies the given map, so later changes to the caller's map do not reach this instance.
     */
    public AppSettingsFragmentArgs(HashMap hashMap) {
        HashMap copy = new HashMap();
        this.values = copy;
        copy.putAll(hashMap);
    }
}
