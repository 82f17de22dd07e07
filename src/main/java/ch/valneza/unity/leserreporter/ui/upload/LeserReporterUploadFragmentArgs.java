/*
 * Holds one boolean navigation argument in a private map and converts it to and from a Bundle or a
 * SavedStateHandle. The Builder fills its own map, and build copies that map into a new instance
 * through the private map constructor. Every way of making an instance here leaves the key
 * present, so the getter can unbox the value without a null check. Equality and hashing depend on
 * that single value.
 */
package ch.valneza.unity.leserreporter.ui.upload;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the upload screen. The only key is "displayElvoNor", and both
 * static factories reject input that lacks it.
 */
public class LeserReporterUploadFragmentArgs implements NavArgs {
    /**
     * The map is raw, and every read casts its value to Boolean, so a value of any other type
     * under the key fails with ClassCastException when it is read.
     */
    private final HashMap arguments = new HashMap();

    private LeserReporterUploadFragmentArgs() {
    }

    private LeserReporterUploadFragmentArgs(HashMap hashMap) {
        // Copies the entries, so later setter calls on the Builder that built this instance do not
        // change it.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static LeserReporterUploadFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LeserReporterUploadFragmentArgs leserReporterUploadFragmentArgs = new LeserReporterUploadFragmentArgs();
        // Sets the class loader before the bundle is read, so its contents are unparcelled with
        // this app's class loader.
        bundle.setClassLoader(LeserReporterUploadFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("displayElvoNor")) {
            // Bundle.getBoolean returns false when the key holds a value that is not a boolean, so
            // a wrong type becomes false here rather than an exception.
            leserReporterUploadFragmentArgs.arguments.put("displayElvoNor", Boolean.valueOf(bundle.getBoolean("displayElvoNor")));
            return leserReporterUploadFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"displayElvoNor\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static LeserReporterUploadFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        LeserReporterUploadFragmentArgs leserReporterUploadFragmentArgs = new LeserReporterUploadFragmentArgs();
        if (savedStateHandle.contains("displayElvoNor")) {
            // Casting and unboxing throw ClassCastException for a non-Boolean value and
            // NullPointerException when the key is present with a null value.
            leserReporterUploadFragmentArgs.arguments.put("displayElvoNor", Boolean.valueOf(((Boolean) savedStateHandle.get("displayElvoNor")).booleanValue()));
            return leserReporterUploadFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"displayElvoNor\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LeserReporterUploadFragmentArgs leserReporterUploadFragmentArgs = (LeserReporterUploadFragmentArgs) obj;
        // Two instances are equal when both have, or both lack, the key and their boolean values
        // match.
        return this.arguments.containsKey("displayElvoNor") == leserReporterUploadFragmentArgs.arguments.containsKey("displayElvoNor") && getDisplayElvoNor() == leserReporterUploadFragmentArgs.getDisplayElvoNor();
    }

    public boolean getDisplayElvoNor() {
        // Unboxes the stored value; a missing key would throw NullPointerException, but both
        // factories and both Builder constructors always leave the key set.
        return ((Boolean) this.arguments.get("displayElvoNor")).booleanValue();
    }

    @Override
    public int hashCode() {
        // For example, true gives 1 + 31 = 32 and false gives 31, so instances that are equal
        // always share a hash.
        return (getDisplayElvoNor() ? 1 : 0) + 31;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("displayElvoNor")) {
            // The key is written only when it is present, so the Bundle round-trips through
            // fromBundle with the same value.
            bundle.putBoolean("displayElvoNor", ((Boolean) this.arguments.get("displayElvoNor")).booleanValue());
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("displayElvoNor")) {
            // Stores a boxed Boolean, which is the type fromSavedStateHandle casts to when it
            // reads the value back.
            savedStateHandle.set("displayElvoNor", Boolean.valueOf(((Boolean) this.arguments.get("displayElvoNor")).booleanValue()));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "LeserReporterUploadFragmentArgs{displayElvoNor=" + getDisplayElvoNor() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies into a fresh map, so setter calls on this builder leave the source instance
         * unchanged.
         */
        public Builder(@NonNull LeserReporterUploadFragmentArgs leserReporterUploadFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(leserReporterUploadFragmentArgs.arguments);
        }

        public Builder(boolean displayElvoNor) {
            this.arguments = new HashMap();
            // The boolean is autoboxed to Boolean, matching the cast in the getters.
            this.arguments.put("displayElvoNor", displayElvoNor);
        }

        @NonNull
        public LeserReporterUploadFragmentArgs build() {
            // Each call copies the current map, so repeated builds give independent instances that
            // do not share state with the builder.
            return new LeserReporterUploadFragmentArgs(this.arguments);
        }

        public boolean getDisplayElvoNor() {
            return ((Boolean) this.arguments.get("displayElvoNor")).booleanValue();
        }

        @NonNull
        public Builder setDisplayElvoNor(boolean displayElvoNor) {
            this.arguments.put("displayElvoNor", displayElvoNor);
            return this;
        }
    }
}
