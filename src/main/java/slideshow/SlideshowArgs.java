/*
 * Reads the slideshow screen's arguments from a Bundle or a SavedStateHandle, keeps them in one
 * map keyed by argument name, and writes them back out as a Bundle. fromSavedStateHandle copies
 * only String and Boolean values into a Bundle and then goes through fromBundle, so both paths
 * share the same checks and defaults. Equality, hash and text all come from that map.
 */
package slideshow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the slideshow screen (SlideshowFragment): the slideshow story's "url"
 * (required, not null), "showActionBar" (default true) and "isLifestyle" (default false).
 */
public final class SlideshowArgs implements NavArgs {
    /**
     * Raw map holding the "url", "showActionBar" and "isLifestyle" values that fromBundle puts;
     * the getters cast them back.
     */
    public final HashMap arguments = new HashMap();

    private SlideshowArgs() {
    }

    @NonNull
    public static SlideshowArgs fromBundle(@NonNull Bundle bundle) {
        SlideshowArgs __result = new SlideshowArgs();
        // Sets the class loader the bundle uses when it unparcels its values.
        bundle.setClassLoader(SlideshowArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different messages.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("url", url);
        // Absent flags take their defaults: a bundle without "showActionBar" gives true.
        __result.arguments.put("showActionBar", bundle.getBoolean("showActionBar", true));
        __result.arguments.put("isLifestyle", bundle.getBoolean("isLifestyle", false));
        return __result;
    }

    @NonNull
    public static SlideshowArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        Bundle bundle = new Bundle();
        // Values of other types are dropped, so a "url" stored as anything but a String ends up
        // missing and fromBundle throws.
        for (String key : savedStateHandle.keys()) {
            Object value = savedStateHandle.get(key);
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            }
        }
        return fromBundle(bundle);
    }

    @NonNull
    public String getUrl() {
        return (String) arguments.get("url");
    }

    public boolean getShowActionBar() {
        return (boolean) arguments.get("showActionBar");
    }

    public boolean getIsLifestyle() {
        return (boolean) arguments.get("isLifestyle");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        __result.putString("url", getUrl());
        __result.putBoolean("showActionBar", getShowActionBar());
        __result.putBoolean("isLifestyle", getIsLifestyle());
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        // Two instances with the same url and flags are equal, whichever path built them.
        return arguments.equals(((SlideshowArgs) object).arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }

    @Override
    public String toString() {
        return "SlideshowArgs{url=" + getUrl() + ", showActionBar=" + getShowActionBar() + ", isLifestyle=" + getIsLifestyle() + "}";
    }
}
