/*
 * Holds the navigation arguments of the description screen in a map under the single key
 * displayElvoNor. The arguments can be read from a Bundle or SavedStateHandle, and written back to
 * either, and a Builder creates new instances or edits copies. Both readers throw
 * IllegalArgumentException when the key is absent, so every instance they return holds the flag.
 */
package ch.valneza.unity.leserreporter.ui.description;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the description screen. The only key, "displayElvoNor", has no
 * default and must always be supplied.
 */
public class LeserReporterDescriptionFragmentArgs implements NavArgs {
    /**
     * The raw map stores the value boxed as Boolean; every getter unboxes it, so reading an absent
     * key throws NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    private LeserReporterDescriptionFragmentArgs() {
    }

    public static LeserReporterDescriptionFragmentArgs fromBundle(Bundle bundle) {
        LeserReporterDescriptionFragmentArgs leserReporterDescriptionFragmentArgs = new LeserReporterDescriptionFragmentArgs();
        // Sets the class loader on the bundle before reading from it, so the bundle's values can
        // be loaded.
        bundle.setClassLoader(LeserReporterDescriptionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("displayElvoNor")) {
            leserReporterDescriptionFragmentArgs.arguments.put("displayElvoNor", Boolean.valueOf(bundle.getBoolean("displayElvoNor")));
            return leserReporterDescriptionFragmentArgs;
        }
        // Reached only when the key is missing; a present key with a false value is still
        // accepted.
        throw new IllegalArgumentException("Required argument \"displayElvoNor\" is missing and does not have an android:defaultValue");
    }

    public static LeserReporterDescriptionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LeserReporterDescriptionFragmentArgs leserReporterDescriptionFragmentArgs = new LeserReporterDescriptionFragmentArgs();
        if (savedStateHandle.contains("displayElvoNor")) {
            // The stored value is cast to Boolean and unboxed, so a value of another type throws
            // ClassCastException.
            leserReporterDescriptionFragmentArgs.arguments.put("displayElvoNor", Boolean.valueOf(((Boolean) savedStateHandle.get("displayElvoNor")).booleanValue()));
            return leserReporterDescriptionFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"displayElvoNor\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LeserReporterDescriptionFragmentArgs leserReporterDescriptionFragmentArgs = (LeserReporterDescriptionFragmentArgs) obj;
        // Two args are equal when both have the key or both lack it, and their flags match; for
        // example true equals true but not false.
        return this.arguments.containsKey("displayElvoNor") == leserReporterDescriptionFragmentArgs.arguments.containsKey("displayElvoNor") && getDisplayElvoNor() == leserReporterDescriptionFragmentArgs.getDisplayElvoNor();
    }

    public boolean getDisplayElvoNor() {
        return ((Boolean) this.arguments.get("displayElvoNor")).booleanValue();
    }

    public int hashCode() {
        // Follows the 31 * 1 + field pattern: true gives 32 and false gives 31, so equal args
        // always share a hash.
        return (getDisplayElvoNor() ? 1 : 0) + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only writes the key when it is present, so a Bundle read back by fromBundle from an
        // empty result would throw.
        if (this.arguments.containsKey("displayElvoNor")) {
            bundle.putBoolean("displayElvoNor", ((Boolean) this.arguments.get("displayElvoNor")).booleanValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("displayElvoNor")) {
            savedStateHandle.set("displayElvoNor", Boolean.valueOf(((Boolean) this.arguments.get("displayElvoNor")).booleanValue()));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "LeserReporterDescriptionFragmentArgs{displayElvoNor=" + getDisplayElvoNor() + "}";
    }

    /**
     * Copies the given map so that later Builder edits do not change an instance that was already
     * built.
     */
    private LeserReporterDescriptionFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so setters here never change that
         * instance.
         */
        public Builder(LeserReporterDescriptionFragmentArgs leserReporterDescriptionFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(leserReporterDescriptionFragmentArgs.arguments);
        }

        /**
         * Each build copies the map again, so one Builder can produce several independent
         * instances.
         */
        public LeserReporterDescriptionFragmentArgs build() {
            return new LeserReporterDescriptionFragmentArgs(this.arguments);
        }

        public boolean getDisplayElvoNor() {
            return ((Boolean) this.arguments.get("displayElvoNor")).booleanValue();
        }

        public Builder setDisplayElvoNor(boolean displayElvoNor) {
            this.arguments.put("displayElvoNor", Boolean.valueOf(displayElvoNor));
            return this;
        }

        /**
         * Sets the only required key at once, so an instance built from this Builder is always
         * complete.
         */
        public Builder(boolean displayElvoNor) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("displayElvoNor", Boolean.valueOf(displayElvoNor));
        }
    }
}
