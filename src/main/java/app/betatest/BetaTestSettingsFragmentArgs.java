/*
 * Carries the two navigation arguments of the beta-test settings screen, a nullable fragmentUri
 * string and an isBetaSelected flag, in one untyped map keyed by argument name. fromBundle and
 * fromSavedStateHandle fill the map and store null or false for a missing key. toBundle and
 * toSavedStateHandle write it back with the same defaults, so after a round trip both keys are
 * present. The getters, equals, hashCode and toString all read through that map, and the builder
 * copies it.
 */
package app.betatest;

import android.os.Bundle;
import android.support.v4.media.a0_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of BetaTestSettingsFragment.
 */
public final class BetaTestSettingsFragmentArgs implements NavArgs {
    /**
     * Public and mutable, keyed by "fragmentUri" and "isBetaSelected"; an instance from the empty
     * constructor has neither key until someone puts them.
     */
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public BetaTestSettingsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public BetaTestSettingsFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the caller's map (for example further builder
        // setters) do not reach this instance.
        values.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BetaTestSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BetaTestSettingsFragmentArgs __result = new BetaTestSettingsFragmentArgs();
        if (a0_2.n(bundle, "fragmentUri", BetaTestSettingsFragmentArgs.class)) {
            String fragmentUri;
            fragmentUri = bundle.getString("fragmentUri");
            __result.values.put("fragmentUri", fragmentUri);
        } else {
            // A failed check still stores the key with null, so the key is present and
            // getFragmentUri returns null.
            __result.values.put("fragmentUri", null);
        }
        if (bundle.containsKey("isBetaSelected")) {
            l1_2.q(bundle, "isBetaSelected", __result.values, "isBetaSelected");
        } else {
            // A missing flag defaults to false, which keeps getIsBetaSelected from unboxing a
            // null.
            __result.values.put("isBetaSelected", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BetaTestSettingsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        BetaTestSettingsFragmentArgs __result = new BetaTestSettingsFragmentArgs();
        if (savedStateHandle.contains("fragmentUri")) {
            String fragmentUri;
            fragmentUri = savedStateHandle.get("fragmentUri");
            __result.values.put("fragmentUri", fragmentUri);
        } else {
            __result.values.put("fragmentUri", null);
        }
        if (savedStateHandle.contains("isBetaSelected")) {
            boolean isBetaSelected;
            // Assigning the stored value to a primitive unboxes it, so a null saved under this key
            // throws NullPointerException.
            isBetaSelected = savedStateHandle.get("isBetaSelected");
            __result.values.put("isBetaSelected", isBetaSelected);
        } else {
            __result.values.put("isBetaSelected", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFragmentUri() {
        return (String) values.get("fragmentUri");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBetaSelected() {
        // Unboxing cast: if the key is absent or maps to null, this throws NullPointerException,
        // so the flag must be set before reading.
        return (boolean) values.get("isBetaSelected");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are always written, falling back to null and false, so fromBundle on the
        // result sees each key as present.
        if (values.containsKey("fragmentUri")) {
            String fragmentUri = (String) values.get("fragmentUri");
            __result.putString("fragmentUri", fragmentUri);
        } else {
            __result.putString("fragmentUri", null);
        }
        if (values.containsKey("isBetaSelected")) {
            boolean isBetaSelected = (boolean) values.get("isBetaSelected");
            __result.putBoolean("isBetaSelected", isBetaSelected);
        } else {
            __result.putBoolean("isBetaSelected", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (values.containsKey("fragmentUri")) {
            String fragmentUri = (String) values.get("fragmentUri");
            __result.set("fragmentUri", fragmentUri);
        } else {
            __result.set("fragmentUri", null);
        }
        if (values.containsKey("isBetaSelected")) {
            boolean isBetaSelected = (boolean) values.get("isBetaSelected");
            __result.set("isBetaSelected", isBetaSelected);
        } else {
            __result.set("isBetaSelected", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BetaTestSettingsFragmentArgs that = (BetaTestSettingsFragmentArgs) object;
        // Key presence is compared before values. An instance with fragmentUri mapped to null is
        // not equal to one lacking the key, even though both getters return null.
        if (values.containsKey("fragmentUri") != that.values.containsKey("fragmentUri")) {
            return false;
        }
        if (getFragmentUri() != null ? !getFragmentUri().equals(that.getFragmentUri()) : that.getFragmentUri() != null) {
            return false;
        }
        if (values.containsKey("isBetaSelected") != that.values.containsKey("isBetaSelected")) {
            return false;
        }
        if (getIsBetaSelected() != that.getIsBetaSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based mix over the same getters equals uses. With a null URI and true:
        // 31*1+0 = 31, then 31*31+1 = 962.
        result = 31 * result + (getFragmentUri() != null ? getFragmentUri().hashCode() : 0);
        result = 31 * result + (getIsBetaSelected() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BetaTestSettingsFragmentArgs{"
                + "fragmentUri=" + getFragmentUri()
                + ", isBetaSelected=" + getIsBetaSelected()
                + "}";
    }
}
