/*
 * Holds the overlay's navigation arguments in a raw HashMap under the keys "elements" and
 * "isDialog", and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle check in a fixed order: elements present, then elements non-null, then
 * isDialog present; the first failed check throws. toBundle and toSavedStateHandle write only the
 * keys the map holds. Builder fills its own map, and build() copies that map into a new args
 * object. The getters cast map entries, so getIsDialog, hashCode, equals and toString throw
 * NullPointerException when "isDialog" is absent, as it is after the no-argument constructor.
 */
package ch.valneZa.i20Min.ui.zephr;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.tmn.data.models.network.CustomOverlaySlug;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the overlay: a CustomOverlaySlug under "elements" and a flag under
 * "isDialog". Both are required, and "elements" is never null once set.
 */
public class ZephrOverlayFragmentArgs implements NavArgs {
    /**
     * Typed getters read from this map. Entries are only guaranteed when the object comes from
     * fromBundle, fromSavedStateHandle or a Builder built with both arguments.
     */
    public final HashMap argumentMap = new HashMap();

    public ZephrOverlayFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the passed map, such as further Builder
     * setters, do not reach this object. The values themselves are shared references.
     */
    public ZephrOverlayFragmentArgs(HashMap hashMap) {
        this.argumentMap.putAll(hashMap);
    }

    @NonNull
    public static ZephrOverlayFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String str = "isDialog";
        ZephrOverlayFragmentArgs zephrOverlayFragmentArgs = new ZephrOverlayFragmentArgs();
        // The Bundle needs the app's class loader to rebuild the custom slug type when it reads
        // "elements".
        bundle.setClassLoader(ZephrOverlayFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("elements")) {
            CustomOverlaySlug userJourneySlug;
            // The type check runs before the value is read. A CustomOverlaySlug that is neither
            // Parcelable nor Serializable could not live in a Bundle, so that case throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CustomOverlaySlug.class) || Serializable.class.isAssignableFrom(CustomOverlaySlug.class)) {
                userJourneySlug = (CustomOverlaySlug) bundle.get("elements");
                if (userJourneySlug != null) {
                    zephrOverlayFragmentArgs.argumentMap.put("elements", userJourneySlug);
                    if (bundle.containsKey(str)) {
                        // The key was checked just above, so getBoolean returns the stored value
                        // and not its false default.
                        zephrOverlayFragmentArgs.argumentMap.put(str, bundle.getBoolean(str));
                        return zephrOverlayFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"isDialog\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"elements\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(CustomOverlaySlug.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"elements\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static ZephrOverlayFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CustomOverlaySlug userJourneySlug;
        ZephrOverlayFragmentArgs zephrOverlayFragmentArgs = new ZephrOverlayFragmentArgs();
        if (savedStateHandle.contains("elements")) {
            // A stored value of another type fails here with ClassCastException rather than one of
            // the IllegalArgumentExceptions below.
            userJourneySlug = (CustomOverlaySlug) savedStateHandle.get("elements");
            if (userJourneySlug != null) {
                zephrOverlayFragmentArgs.argumentMap.put("elements", userJourneySlug);
                if (savedStateHandle.contains("isDialog")) {
                    // A present key holding null passes the contains check but fails on unboxing
                    // with NullPointerException.
                    zephrOverlayFragmentArgs.argumentMap.put("isDialog", Boolean.valueOf(((Boolean) savedStateHandle.get("isDialog")).booleanValue()));
                    return zephrOverlayFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"isDialog\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"elements\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"elements\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public CustomOverlaySlug getElements() {
        return (CustomOverlaySlug) this.argumentMap.get("elements");
    }

    public boolean getIsDialog() {
        return ((Boolean) this.argumentMap.get("isDialog")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ZephrOverlayFragmentArgs zephrOverlayFragmentArgs = (ZephrOverlayFragmentArgs) object;
        if (this.argumentMap.containsKey("elements") != zephrOverlayFragmentArgs.argumentMap.containsKey("elements")) {
            return false;
        }
        // Compares elements with equals, and treats two null values as equal.
        if (getElements() != null ? !getElements().equals(zephrOverlayFragmentArgs.getElements()) : zephrOverlayFragmentArgs.getElements() != null) {
            return false;
        }
        // If both maps lack "isDialog", the presence check passes and getIsDialog then throws on
        // unboxing.
        return this.argumentMap.containsKey("isDialog") == zephrOverlayFragmentArgs.argumentMap.containsKey("isDialog") && getIsDialog() == zephrOverlayFragmentArgs.getIsDialog();
    }

    @Override
    public int hashCode() {
        // The hash starts from 31, adds the elements hash and multiplies by 31, then adds 1 for
        // true. For an elements hash of 5 and isDialog true, this gives 31 * (31 + 5) + 1 = 1117.
        int hashCode = 31 * (31 + (getElements() != null ? getElements().hashCode() : 0));
        return hashCode + (getIsDialog() ? 1 : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("elements")) {
            CustomOverlaySlug userJourneySlug = (CustomOverlaySlug) this.argumentMap.get("elements");
            // A null element also takes the Parcelable branch, because casting null never fails
            // and putParcelable stores it as null.
            if (Parcelable.class.isAssignableFrom(CustomOverlaySlug.class) || userJourneySlug == null) {
                bundle.putParcelable("elements", (Parcelable) Parcelable.class.cast(userJourneySlug));
            } else if (Serializable.class.isAssignableFrom(CustomOverlaySlug.class)) {
                bundle.putSerializable("elements", (Serializable) Serializable.class.cast(userJourneySlug));
            } else {
                throw new UnsupportedOperationException(CustomOverlaySlug.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // A key missing from the map is left out of the Bundle, and fromBundle would then reject
        // that Bundle.
        if (this.argumentMap.containsKey("isDialog")) {
            bundle.putBoolean("isDialog", ((Boolean) this.argumentMap.get("isDialog")).booleanValue());
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.argumentMap.containsKey("elements")) {
            CustomOverlaySlug userJourneySlug = (CustomOverlaySlug) this.argumentMap.get("elements");
            if (Parcelable.class.isAssignableFrom(CustomOverlaySlug.class) || userJourneySlug == null) {
                // Mirrors toBundle: a Parcelable type or a null value is stored as Parcelable, and
                // other types fall back to Serializable.
                savedStateHandle.set("elements", (Parcelable) Parcelable.class.cast(userJourneySlug));
            } else if (Serializable.class.isAssignableFrom(CustomOverlaySlug.class)) {
                savedStateHandle.set("elements", (Serializable) Serializable.class.cast(userJourneySlug));
            } else {
                throw new UnsupportedOperationException(CustomOverlaySlug.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.argumentMap.containsKey("isDialog")) {
            savedStateHandle.set("isDialog", (Boolean) this.argumentMap.get("isDialog"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Output has the form ZephrOverlayFragmentArgs{elements=<slug>, isDialog=true}.
        stringBuilder.append("ZephrOverlayFragmentArgs{elements=");
        stringBuilder.append(getElements());
        stringBuilder.append(", isDialog=");
        stringBuilder.append(getIsDialog());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Collects the arguments in a separate map. The two-argument constructor sets both keys, and
     * the copy constructor carries over whatever the source args held.
     */
    public static final class Builder {
        public final HashMap argumentMap = new HashMap();

        /**
         * Copies the source's entries, so setters on this builder do not change the source object.
         */
        public Builder(@NonNull ZephrOverlayFragmentArgs copy) {
            this.argumentMap.putAll(copy.argumentMap);
        }

        public Builder(@NonNull CustomOverlaySlug elements, boolean isDialog) {
            String str = "isDialog";
            if (elements != null) {
                this.argumentMap.put("elements", elements);
                this.argumentMap.put(str, isDialog);
                return;
            }
            throw new IllegalArgumentException("Argument \"elements\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ZephrOverlayFragmentArgs build() {
            // The args constructor copies this map, so a builder can be reused after build()
            // without affecting objects already built.
            return new ZephrOverlayFragmentArgs(this.argumentMap);
        }

        @NonNull
        public Builder setElements(@NonNull CustomOverlaySlug elements) {
            String str = "elements";
            if (elements != null) {
                this.argumentMap.put(str, elements);
                return this;
            }
            throw new IllegalArgumentException("Argument \"elements\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setIsDialog(boolean isDialog) {
            // Overwrites any earlier value. Unlike elements, it has no null case to reject.
            this.argumentMap.put("isDialog", Boolean.valueOf(isDialog));
            return this;
        }

        @NonNull
        public CustomOverlaySlug getElements() {
            return (CustomOverlaySlug) this.argumentMap.get("elements");
        }

        public boolean getIsDialog() {
            // Throws NullPointerException if the builder was copied from args that lacked
            // "isDialog".
            return ((Boolean) this.argumentMap.get("isDialog")).booleanValue();
        }
    }
}
