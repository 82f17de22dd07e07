/*
 * Holds the single required navigation argument, a CategoryItem under the key categoryItem, and
 * converts it to and from a Bundle or a SavedStateHandle. Both factory methods reject a missing
 * key or a null value with IllegalArgumentException, so args built through them carry a non-null
 * item, while the map constructor copies whatever it is given. equals and hashCode depend only on
 * that item.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.unitysdk.data.model.CategoryItem;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoChannelFragmentArgs implements NavArgs {
    /**
     * Backing map keyed by argument name; categoryItem is the only key this class reads or writes.
     */
    public final HashMap values = new HashMap();

    public VideoChannelFragmentArgs() {
    }

    public static VideoChannelFragmentArgs fromBundle(Bundle bundle) {
        VideoChannelFragmentArgs videoChannelFragmentArgs = new VideoChannelFragmentArgs();
        // The class loader is set before reading so the bundle can rebuild the stored CategoryItem
        // from the app's classes.
        bundle.setClassLoader(VideoChannelFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("categoryItem")) {
            throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(CategoryItem.class) && !Serializable.class.isAssignableFrom(CategoryItem.class)) {
            throw new UnsupportedOperationException(CategoryItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            CategoryItem categoryItem = (CategoryItem) bundle.get("categoryItem");
            if (categoryItem == null) {
                throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
            }
            videoChannelFragmentArgs.values.put("categoryItem", categoryItem);
            return videoChannelFragmentArgs;
        }
    }

    public static VideoChannelFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VideoChannelFragmentArgs videoChannelFragmentArgs = new VideoChannelFragmentArgs();
        // Unlike fromBundle, no type check is made here; the handle's stored value is cast
        // directly.
        if (!savedStateHandle.contains("categoryItem")) {
            throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
        }
        CategoryItem categoryItem = (CategoryItem) savedStateHandle.get("categoryItem");
        if (categoryItem == null) {
            throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
        }
        videoChannelFragmentArgs.values.put("categoryItem", categoryItem);
        return videoChannelFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VideoChannelFragmentArgs videoChannelFragmentArgs = (VideoChannelFragmentArgs) obj;
        // Two args differ if only one of them holds the key, even when both items would read as
        // null.
        if (this.values.containsKey("categoryItem") != videoChannelFragmentArgs.values.containsKey("categoryItem")) {
            return false;
        }
        // Items are then compared with CategoryItem.equals, and two null items count as equal.
        if (getCategoryItem() != null) {
            if (!getCategoryItem().equals(videoChannelFragmentArgs.getCategoryItem())) {
                return false;
            }
            return true;
        } else if (videoChannelFragmentArgs.getCategoryItem() != null) {
            return false;
        } else {
            return true;
        }
    }

    public final CategoryItem getCategoryItem() {
        return (CategoryItem) this.values.get("categoryItem");
    }

    @Override
    public final int hashCode() {
        // Seeded at 31, so args with no item hash to 31 and args with an item hash to 31 plus that
        // item's hash.
        return 31 + (getCategoryItem() != null ? getCategoryItem().hashCode() : 0);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        // An absent key yields an empty bundle rather than an error.
        if (hashMap.containsKey("categoryItem")) {
            CategoryItem categoryItem = (CategoryItem) hashMap.get("categoryItem");
            // Parcelable types, and null values of any type, go through putParcelable; only a
            // non-null item of a Serializable-only type uses putSerializable, and a type that is
            // neither throws.
            if (!Parcelable.class.isAssignableFrom(CategoryItem.class) && categoryItem != null) {
                if (Serializable.class.isAssignableFrom(CategoryItem.class)) {
                    bundle.putSerializable("categoryItem", (Serializable) Serializable.class.cast(categoryItem));
                } else {
                    throw new UnsupportedOperationException(CategoryItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("categoryItem", (Parcelable) Parcelable.class.cast(categoryItem));
            }
        }
        return bundle;
    }

    public final SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        HashMap hashMap = this.values;
        // Same type dispatch as toBundle, with SavedStateHandle.set in place of the typed bundle
        // puts.
        if (hashMap.containsKey("categoryItem")) {
            CategoryItem categoryItem = (CategoryItem) hashMap.get("categoryItem");
            if (!Parcelable.class.isAssignableFrom(CategoryItem.class) && categoryItem != null) {
                if (Serializable.class.isAssignableFrom(CategoryItem.class)) {
                    savedStateHandle.set("categoryItem", (Serializable) Serializable.class.cast(categoryItem));
                } else {
                    throw new UnsupportedOperationException(CategoryItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                savedStateHandle.set("categoryItem", (Parcelable) Parcelable.class.cast(categoryItem));
            }
        }
        return savedStateHandle;
    }

    @Override
    public final String toString() {
        return "VideoChannelFragmentArgs{categoryItem=" + getCategoryItem() + "}";
    }

    /**
     * Copies the given map's entries into this instance's map without validating them; the
     * builder's build method relies on this.
     */
    public VideoChannelFragmentArgs(HashMap hashMap) {
        this.values.putAll(hashMap);
    }
}
