/*
 * Holds the navigation arguments that consist of one required CategoryItem under the key
 * "categoryItem", and converts them to and from a Bundle or a SavedStateHandle. The Builder,
 * fromBundle and fromSavedStateHandle all refuse a missing or null item, so instances made through
 * them always carry one. Only the private no-argument constructor starts empty, and only the two
 * from-methods use it, filling it before return or throwing. The Builder and each built instance
 * own separate HashMap copies, so changing a Builder after build() leaves earlier results alone.
 * equals and hashCode depend on the item alone.
 */
package ch.valneZa.i20Min.ui.front;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.unitysdk.data.model.CategoryItem;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryEmbedFragmentArgs implements NavArgs {
    /**
     * Holds at most one entry; the key "categoryItem" must stay identical in every reader and
     * writer below or lookups silently miss.
     */
    private final HashMap arguments;

    /**
     * Collects arguments before navigating, starting either from a required item or from a copy of
     * existing arguments; build() takes a snapshot of the map.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(CategoryItem categoryItem) {
            HashMap map = new HashMap();
            this.arguments = map;
            // Rejecting null here means this constructor never yields a Builder without an item.
            if (categoryItem == null) {
                throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
            } else {
                map.put("categoryItem", categoryItem);
            }
        }

        /**
         * Copies entries instead of sharing the map, so setCategoryItem here cannot alter the
         * source arguments; the CategoryItem object itself is shared, not cloned.
         */
        public Builder(CategoryEmbedFragmentArgs categoryEmbedFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(categoryEmbedFragmentArgs.arguments);
        }

        /**
         * The private constructor copies the map again, so later setCategoryItem calls on this
         * Builder do not reach an instance already built.
         */
        public CategoryEmbedFragmentArgs build() {
            return new CategoryEmbedFragmentArgs(this.arguments);
        }

        public CategoryItem getCategoryItem() {
            return (CategoryItem) this.arguments.get("categoryItem");
        }

        /**
         * Overwrites any earlier item and returns the same Builder for chaining; null is refused
         * exactly as in the constructor.
         */
        public Builder setCategoryItem(CategoryItem categoryItem) {
            if (categoryItem == null) {
                throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("categoryItem", categoryItem);
                return this;
            }
        }
    }

    private CategoryEmbedFragmentArgs() {
        this.arguments = new HashMap();
    }

    private CategoryEmbedFragmentArgs(HashMap arguments) {
        this.arguments = new HashMap();
        this.arguments.putAll(arguments);
    }

    /**
     * Throws IllegalArgumentException when the key is absent or holds null, so a returned instance
     * always has an item.
     */
    public static CategoryEmbedFragmentArgs fromBundle(Bundle bundle) {
        CategoryEmbedFragmentArgs categoryEmbedFragmentArgs = new CategoryEmbedFragmentArgs();
        // Reading an app-defined Parcelable needs the app's class loader; without it the Bundle
        // may fail to find the CategoryItem class while unparcelling.
        bundle.setClassLoader(CategoryEmbedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryItem")) {
            // Checks the type before reading, so a CategoryItem that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException rather than a later cast
            // error.
            if (!Parcelable.class.isAssignableFrom(CategoryItem.class) && !Serializable.class.isAssignableFrom(CategoryItem.class)) {
                throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A key mapped to null still passes containsKey, hence the separate null check.
                CategoryItem arg = (CategoryItem) bundle.get("categoryItem");
                if (arg == null) {
                    throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
                } else {
                    categoryEmbedFragmentArgs.arguments.put("categoryItem", arg);
                    return categoryEmbedFragmentArgs;
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Same presence and null rules as fromBundle, but with no class-loader or type check before
     * the read.
     */
    public static CategoryEmbedFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CategoryEmbedFragmentArgs categoryEmbedFragmentArgs = new CategoryEmbedFragmentArgs();
        if (savedStateHandle.contains("categoryItem")) {
            CategoryItem categoryItem = (CategoryItem) savedStateHandle.get("categoryItem");
            if (categoryItem == null) {
                throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
            } else {
                categoryEmbedFragmentArgs.arguments.put("categoryItem", categoryItem);
                return categoryEmbedFragmentArgs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps a subclass instance from ever
        // being equal to this one.
        if (object != null && this.getClass() == object.getClass()) {
            CategoryEmbedFragmentArgs other = (CategoryEmbedFragmentArgs) object;
            // One side holding the key and the other not is unequal at once; after that, items
            // compare with equals and two nulls count as equal.
            if (this.arguments.containsKey("categoryItem") != other.arguments.containsKey("categoryItem")) {
                return false;
            }
            if (this.getCategoryItem() != null) {
                if (!this.getCategoryItem().equals(other.getCategoryItem())) {
                    return false;
                }
            } else if (other.getCategoryItem() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public CategoryItem getCategoryItem() {
        return (CategoryItem) this.arguments.get("categoryItem");
    }

    /**
     * Hashes only the item, matching equals: 31 * 1 + item hash, so an item hashing to 7 gives 38
     * and an absent item gives 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getCategoryItem() != null ? this.getCategoryItem().hashCode() : 0);
        return result;
    }

    /**
     * Writes the item under the key fromBundle reads; an instance without the item yields an empty
     * Bundle, which fromBundle would reject.
     */
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("categoryItem")) {
            CategoryItem item = (CategoryItem) this.arguments.get("categoryItem");
            // Parcelable wins whenever CategoryItem implements it; a null item also takes this
            // branch, where casting null succeeds. Serializable is the fallback, and a type that
            // is neither throws.
            if (Parcelable.class.isAssignableFrom(CategoryItem.class) || item == null) {
                result.putParcelable("categoryItem", (Parcelable) Parcelable.class.cast(item));
            } else {
                if (!Serializable.class.isAssignableFrom(CategoryItem.class)) {
                    throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.putSerializable("categoryItem", (Serializable) Serializable.class.cast(item));
            }
        }
        return result;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same Parcelable-first choice and an empty
     * handle when no item is stored.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (this.arguments.containsKey("categoryItem")) {
            CategoryItem item = (CategoryItem) this.arguments.get("categoryItem");
            if (Parcelable.class.isAssignableFrom(CategoryItem.class) || item == null) {
                result.set("categoryItem", (Parcelable) Parcelable.class.cast(item));
            } else {
                if (!Serializable.class.isAssignableFrom(CategoryItem.class)) {
                    throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.set("categoryItem", (Serializable) Serializable.class.cast(item));
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Prints "null" for the item when the key is absent.
        return "CategoryEmbedFragmentArgs{categoryItem=" + this.getCategoryItem() + "}";
    }

}
