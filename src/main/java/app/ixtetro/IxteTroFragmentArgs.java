/*
 * Navigation arguments that hold one nullable string, fragmentUri, in a HashMap keyed by that
 * name. Instances come from a Bundle, a SavedStateHandle, or IxteTroFragmentArgsBuilder through
 * the map-copying constructor, and they convert back to either form. Reading from a Bundle or
 * SavedStateHandle stores a missing key as an explicit null, so those instances always contain the
 * key.
 */
package app.ixtetro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class IxteTroFragmentArgs implements NavArgs {
    /**
     * Only the fragmentUri key is used; for equals, whether the key is present matters even when
     * its value is null.
     */
    public final HashMap values;

    public IxteTroFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static IxteTroFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IxteTroFragmentArgs ixteTroFragmentArgs = new IxteTroFragmentArgs();
        bundle.setClassLoader(IxteTroFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fragmentUri")) {
            ixteTroFragmentArgs.values.put("fragmentUri", bundle.getString("fragmentUri"));
        } else {
            ixteTroFragmentArgs.values.put("fragmentUri", null);
        }
        return ixteTroFragmentArgs;
    }

    @NonNull
    public static IxteTroFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        IxteTroFragmentArgs ixteTroFragmentArgs = new IxteTroFragmentArgs();
        if (savedStateHandle.contains("fragmentUri")) {
            ixteTroFragmentArgs.values.put("fragmentUri", (String) savedStateHandle.get("fragmentUri"));
        } else {
            ixteTroFragmentArgs.values.put("fragmentUri", null);
        }
        return ixteTroFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IxteTroFragmentArgs.class == obj.getClass()) {
            IxteTroFragmentArgs ixteTroFragmentArgs = (IxteTroFragmentArgs) obj;
            // Key presence is compared first: args from the no-arg constructor have no key and
            // differ from args holding an explicit null, even though both return null from
            // getFragmentUri().
            if (this.values.containsKey("fragmentUri") != ixteTroFragmentArgs.values.containsKey("fragmentUri")) {
                return false;
            }
            return getFragmentUri() == null ? ixteTroFragmentArgs.getFragmentUri() == null : getFragmentUri().equals(ixteTroFragmentArgs.getFragmentUri());
        }
        return false;
    }

    @Nullable
    public final String getFragmentUri() {
        return (String) this.values.get("fragmentUri");
    }

    @Override
    public final int hashCode() {
        // An absent key and an explicit null both hash to 31 + 0 = 31, which equals permits
        // because unequal objects may share a hash.
        return 31 + (getFragmentUri() != null ? getFragmentUri().hashCode() : 0);
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Args without the key still write fragmentUri as null, so the resulting Bundle always
        // contains it; the SavedStateHandle conversion below does the same.
        if (this.values.containsKey("fragmentUri")) {
            bundle.putString("fragmentUri", (String) this.values.get("fragmentUri"));
        } else {
            bundle.putString("fragmentUri", null);
        }
        return bundle;
    }

    @NonNull
    public final SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.values.containsKey("fragmentUri")) {
            savedStateHandle.set("fragmentUri", (String) this.values.get("fragmentUri"));
        } else {
            savedStateHandle.set("fragmentUri", null);
        }
        return savedStateHandle;
    }

    @Override
    public final String toString() {
        return "IxteTroFragmentArgs{fragmentUri=" + getFragmentUri() + "}";
    }

    /**
     * Copies the given map, so later changes to a builder's map do not reach this instance.
     */
    public IxteTroFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.values = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
