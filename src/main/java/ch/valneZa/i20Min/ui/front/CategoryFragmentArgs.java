/*
 * Holds the navigation arguments made of one required CategoryItem stored as "categoryItem", and
 * moves them in and out of a Bundle or a SavedStateHandle. Every public way to get an instance,
 * through the Builder, fromBundle or fromSavedStateHandle, throws on a missing or null item, so
 * such instances always hold one. The Builder and each built object keep their own HashMap copy,
 * so a Builder can be reused after build() without touching earlier results. Equality and hashing
 * consider the item only.
 */
package ch.valneZa.i20Min.ui.front;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.unitysdk.data.model.CategoryItem;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryFragmentArgs implements NavArgs {
    /**
     * At most one entry lives here, under a key string that must match everywhere it is read or
     * written.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Refuses null up front, so this constructor never produces a Builder lacking an item.
         */
        public Builder(CategoryItem categoryItem) {
            HashMap map = new HashMap();
            this.arguments = map;
            if (categoryItem == null) {
                throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
            } else {
                map.put("categoryItem", categoryItem);
            }
        }

        /**
         * Copies the entries, so later setCategoryItem calls leave the source arguments unchanged;
         * the CategoryItem reference is shared, not duplicated.
         */
        public Builder(CategoryFragmentArgs categoryFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(categoryFragmentArgs.arguments);
        }

        /**
         * The constructor makes another copy, isolating the built instance from further Builder
         * changes.
         */
        public CategoryFragmentArgs build() {
            return new CategoryFragmentArgs(this.arguments);
        }

        public CategoryItem getCategoryItem() {
            return (CategoryItem) this.arguments.get("categoryItem");
        }

        /**
         * Replaces the stored item and returns this Builder so calls can be chained; null throws
         * as in the constructor.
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

    private CategoryFragmentArgs() {
        this.arguments = new HashMap();
    }

    private CategoryFragmentArgs(HashMap arguments) {
        this.arguments = new HashMap();
        this.arguments.putAll(arguments);
    }

    /**
     * Returns only with a non-null item; a missing key or a null value throws
     * IllegalArgumentException.
     */
    public static CategoryFragmentArgs fromBundle(Bundle bundle) {
        CategoryFragmentArgs categoryFragmentArgs = new CategoryFragmentArgs();
        // The app's class loader is needed so that unparcelling can locate the CategoryItem class.
        bundle.setClassLoader(CategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryItem")) {
            // Type check before reading: a CategoryItem that is neither Parcelable nor
            // Serializable gives UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(CategoryItem.class) && !Serializable.class.isAssignableFrom(CategoryItem.class)) {
                throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A present key can still map to null, which the next check catches.
                CategoryItem arg = (CategoryItem) bundle.get("categoryItem");
                if (arg == null) {
                    throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
                } else {
                    categoryFragmentArgs.arguments.put("categoryItem", arg);
                    return categoryFragmentArgs;
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Applies the same presence and null rules as fromBundle, skipping the class-loader and type
     * checks.
     */
    public static CategoryFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CategoryFragmentArgs categoryFragmentArgs = new CategoryFragmentArgs();
        if (savedStateHandle.contains("categoryItem")) {
            CategoryItem categoryItem = (CategoryItem) savedStateHandle.get("categoryItem");
            if (categoryItem == null) {
                throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
            } else {
                categoryFragmentArgs.arguments.put("categoryItem", categoryItem);
                return categoryFragmentArgs;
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
        // Exact class comparison, so instances of a subclass never count as equal.
        if (object != null && this.getClass() == object.getClass()) {
            CategoryFragmentArgs other = (CategoryFragmentArgs) object;
            // Differing key presence ends the comparison; otherwise items are compared with
            // equals, two nulls being equal.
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
     * Consistent with equals because only the item feeds in: an item hash of 7 gives 31 + 7 = 38,
     * no item gives 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getCategoryItem() != null ? this.getCategoryItem().hashCode() : 0);
        return result;
    }

    /**
     * Produces a Bundle fromBundle can read back; an instance without the item gives an empty
     * Bundle, which fromBundle would refuse.
     */
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("categoryItem")) {
            CategoryItem item = (CategoryItem) this.arguments.get("categoryItem");
            // Parcelable is preferred whenever CategoryItem implements it, and a null item goes
            // this way too since casting null succeeds; otherwise Serializable is used, or an
            // exception if neither applies.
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
     * Same choice of Parcelable over Serializable as toBundle, written into a new
     * SavedStateHandle.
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
        return "CategoryFragmentArgs{categoryItem=" + this.getCategoryItem() + "}";
    }

}
