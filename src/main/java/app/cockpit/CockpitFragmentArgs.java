/*
 * Navigation arguments for the cockpit screen, holding one boolean, fullscreen, in a map. The
 * static readers build an instance from a Bundle or a SavedStateHandle and put false when the key
 * is absent, and toBundle and toSavedStateHandle write it back with the same default, so a round
 * trip keeps the value. Equality and hashing look only at that flag.
 */
package app.cockpit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CockpitFragmentArgs implements NavArgs {
    /**
     * Keyed by "fullscreen"; getFullscreen unboxes the entry, so it expects the key to be present,
     * which both static readers guarantee.
     */
    public final HashMap values;

    public CockpitFragmentArgs() {
        this.values = new HashMap();
    }

    public CockpitFragmentArgs(HashMap values) {
        HashMap map;
        // Copies the given map, so later changes to the caller's map do not reach these arguments.
        this.values = map = new HashMap();
        map.putAll(values);
    }

    @NonNull
    public static CockpitFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CockpitFragmentArgs result = new CockpitFragmentArgs();
        // Sets the class loader before reading so values in the bundle are unparcelled with this
        // app's classes.
        bundle.setClassLoader(CockpitFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fullscreen")) {
            result.values.put("fullscreen", bundle.getBoolean("fullscreen"));
        } else {
            result.values.put("fullscreen", Boolean.FALSE);
        }

        return result;
    }

    @NonNull
    public static CockpitFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CockpitFragmentArgs result = new CockpitFragmentArgs();
        if (savedStateHandle.contains("fullscreen")) {
            Boolean value = savedStateHandle.get("fullscreen");
            result.values.put("fullscreen", value.booleanValue());
        } else {
            result.values.put("fullscreen", Boolean.FALSE);
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null && this.getClass() == o.getClass()) {
                CockpitFragmentArgs that = (CockpitFragmentArgs)o;
                if (this.values.containsKey("fullscreen") != that.values.containsKey("fullscreen")) {
                    return false;
                } else {
                    return this.getFullscreen() == that.getFullscreen();
                }
            } else {
                return false;
            }
        }
    }

    public boolean getFullscreen() {
        return (Boolean)this.values.get("fullscreen");
    }

    @Override
    public int hashCode() {
        byte fullscreenHash;
        if (this.getFullscreen()) {
            fullscreenHash = 1;
        } else {
            fullscreenHash = 0;
        }

        // Gives 32 when fullscreen is true and 31 when false, matching equals, which compares only
        // the flag.
        return 31 * 1 + fullscreenHash;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (this.values.containsKey("fullscreen")) {
            result.putBoolean("fullscreen", (Boolean)this.values.get("fullscreen"));
        } else {
            // A missing key is written as false, the same default the readers use.
            result.putBoolean("fullscreen", false);
        }

        return result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (this.values.containsKey("fullscreen")) {
            Boolean value = (Boolean)this.values.get("fullscreen");
            result.set("fullscreen", value.booleanValue());
        } else {
            result.set("fullscreen", Boolean.FALSE);
        }

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "CockpitFragmentArgs{" + "fullscreen=" + this.getFullscreen() + "}";
    }
}
