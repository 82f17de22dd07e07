/*
 * Holds the two navigation arguments of a custom overlay in a string-keyed map: a required,
 * non-null CustomOverlaySlug under "elements" and a required boolean under "isDialog". The
 * fromBundle and fromSavedStateHandle factories read and validate them from either store, and
 * toBundle and toSavedStateHandle write them back. The getters, equals, hashCode and toString all
 * read through the same map, so the key names must match in every method.
 */
package app.overlay6;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.tmn.data.models.network.CustomOverlaySlug;

import java.io.Serializable;
import java.util.HashMap;

public final class CustomOverlayArgs implements NavArgs {
    /**
     * Keyed by the literal names "elements" and "isDialog", with a CustomOverlaySlug and a Boolean
     * as values; it is filled by the factories or by the copying constructor.
     */
    public final HashMap arguments;

    /**
     * Starts with an empty map; the static factories build on this and add each key only after it
     * passes validation.
     */
    public CustomOverlayArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so later changes to the passed map do not reach this
     * instance; the entry values themselves are shared, not cloned.
     */
    public CustomOverlayArgs(HashMap map) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(map);
    }

    public static CustomOverlayArgs fromBundle(Bundle bundle) {
        CustomOverlayArgs customOverlayArgs = new CustomOverlayArgs();
        // The class loader is set before any read so the Bundle can rebuild the CustomOverlaySlug
        // value it holds.
        bundle.setClassLoader(CustomOverlayArgs.class.getClassLoader());
        // Checks run in a fixed order: "elements" is present, the slug class can be stored,
        // "elements" is non-null, then "isDialog" is present; the first failure throws and nothing
        // is returned.
        if (!bundle.containsKey("elements")) {
            throw new IllegalArgumentException("Required argument \"elements\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the CustomOverlaySlug class, so it passes or fails the same
        // way on every call.
        if (!Parcelable.class.isAssignableFrom(CustomOverlaySlug.class) && !Serializable.class.isAssignableFrom(CustomOverlaySlug.class)) {
            throw new UnsupportedOperationException(CustomOverlaySlug.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CustomOverlaySlug customOverlaySlug = (CustomOverlaySlug) bundle.get("elements");
        if (customOverlaySlug == null) {
            throw new IllegalArgumentException("Argument \"elements\" is marked as non-null but was passed a null value.");
        }
        customOverlayArgs.arguments.put("elements", customOverlaySlug);
        if (!bundle.containsKey("isDialog")) {
            throw new IllegalArgumentException("Required argument \"isDialog\" is missing and does not have an android:defaultValue");
        }
        // getBoolean is read only after the key was checked, and the value is boxed to match the
        // map's Boolean values.
        customOverlayArgs.arguments.put("isDialog", Boolean.valueOf(bundle.getBoolean("isDialog")));
        return customOverlayArgs;
    }

    /**
     * Applies the same rules as fromBundle, without the Parcelable-or-Serializable class check.
     */
    public static CustomOverlayArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CustomOverlayArgs customOverlayArgs = new CustomOverlayArgs();
        if (!savedStateHandle.contains("elements")) {
            throw new IllegalArgumentException("Required argument \"elements\" is missing and does not have an android:defaultValue");
        }
        CustomOverlaySlug customOverlaySlug = (CustomOverlaySlug) savedStateHandle.get("elements");
        if (customOverlaySlug == null) {
            throw new IllegalArgumentException("Argument \"elements\" is marked as non-null but was passed a null value.");
        }
        customOverlayArgs.arguments.put("elements", customOverlaySlug);
        if (!savedStateHandle.contains("isDialog")) {
            throw new IllegalArgumentException("Required argument \"isDialog\" is missing and does not have an android:defaultValue");
        }
        // The stored value is cast to Boolean and unboxed, so a present key that holds null throws
        // NullPointerException rather than the IllegalArgumentException above.
        customOverlayArgs.arguments.put("isDialog", Boolean.valueOf(((Boolean) savedStateHandle.get("isDialog")).booleanValue()));
        return customOverlayArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CustomOverlayArgs.class != obj.getClass()) {
            return false;
        }
        CustomOverlayArgs customOverlayArgs = (CustomOverlayArgs) obj;
        // Key presence must match first; then "elements" is compared with equals, where two nulls
        // count as equal; then "isDialog" presence and value are compared.
        if (this.arguments.containsKey("elements") != customOverlayArgs.arguments.containsKey("elements")) {
            return false;
        }
        if (getElements() == null ? customOverlayArgs.getElements() == null : getElements().equals(customOverlayArgs.getElements())) {
            return this.arguments.containsKey("isDialog") == customOverlayArgs.arguments.containsKey("isDialog") && getIsDialog() == customOverlayArgs.getIsDialog();
        }
        return false;
    }

    public final CustomOverlaySlug getElements() {
        return (CustomOverlaySlug) this.arguments.get("elements");
    }

    /**
     * Unboxes the stored Boolean, so "isDialog" must be present; instances returned by the
     * factories always have it.
     */
    public final boolean getIsDialog() {
        return ((Boolean) this.arguments.get("isDialog")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Seeds with 1 and folds in elements and then isDialog with multiplier 31. Null elements
        // with isDialog true give (0 + 31) * 31 + 1 = 962; a slug with hash 5 and false gives (5 +
        // 31) * 31 = 1116.
        return (((getElements() != null ? getElements().hashCode() : 0) + 31) * 31) + (getIsDialog() ? 1 : 0);
    }

    /**
     * Writes only the keys present in the map, so an args object that lacks a key yields a Bundle
     * that lacks it too.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("elements")) {
            CustomOverlaySlug customOverlaySlug = (CustomOverlaySlug) this.arguments.get("elements");
            // Parcelable is chosen when the slug class implements it or when the value is null, so
            // a null always goes through putParcelable; otherwise Serializable is used, and a
            // class implementing neither throws.
            if (Parcelable.class.isAssignableFrom(CustomOverlaySlug.class) || customOverlaySlug == null) {
                bundle.putParcelable("elements", (Parcelable) Parcelable.class.cast(customOverlaySlug));
            } else {
                if (!Serializable.class.isAssignableFrom(CustomOverlaySlug.class)) {
                    throw new UnsupportedOperationException(CustomOverlaySlug.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("elements", (Serializable) Serializable.class.cast(customOverlaySlug));
            }
        }
        if (this.arguments.containsKey("isDialog")) {
            bundle.putBoolean("isDialog", ((Boolean) this.arguments.get("isDialog")).booleanValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle, with the same key filter and the same Parcelable-or-Serializable choice,
     * but the values are set on a new SavedStateHandle.
     */
    public final SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("elements")) {
            CustomOverlaySlug customOverlaySlug = (CustomOverlaySlug) this.arguments.get("elements");
            if (Parcelable.class.isAssignableFrom(CustomOverlaySlug.class) || customOverlaySlug == null) {
                savedStateHandle.set("elements", (Parcelable) Parcelable.class.cast(customOverlaySlug));
            } else {
                if (!Serializable.class.isAssignableFrom(CustomOverlaySlug.class)) {
                    throw new UnsupportedOperationException(CustomOverlaySlug.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                savedStateHandle.set("elements", (Serializable) Serializable.class.cast(customOverlaySlug));
            }
        }
        if (this.arguments.containsKey("isDialog")) {
            savedStateHandle.set("isDialog", Boolean.valueOf(((Boolean) this.arguments.get("isDialog")).booleanValue()));
        }
        return savedStateHandle;
    }

    @Override
    public final String toString() {
        return "CustomOverlayFragmentArgs{elements=" + getElements() + ", isDialog=" + getIsDialog() + "}";
    }
}
