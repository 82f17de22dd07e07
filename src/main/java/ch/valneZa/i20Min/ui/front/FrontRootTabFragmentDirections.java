/*
 * Builds the navigation actions offered from the front root tab as NavDirections objects.
 * openCategory wraps a required CategoryItem in an OpenCategory. That object's getArguments packs
 * the item into a Bundle under the key categoryItem, and its getActionId names the open_category
 * action. The slideshow and music actions come from shared action classes and are only forwarded
 * here.
 */
package ch.valneZa.i20Min.ui.front;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import ch.valneZa.i20Min.ActionToMusicStandalone;
import ch.valneZa.i20Min.ActionToMusicTab;
import ch.valneZa.i20Min.R;
import ch.valneZa.i20Min.ShowSlideShowAction;
import ch.valneza.unitysdk.data.model.CategoryItem;

import java.io.Serializable;
import java.util.HashMap;

public class FrontRootTabFragmentDirections {
    /**
     * Private, so the class is only a holder for static factories and is never instantiated.
     */
    private FrontRootTabFragmentDirections() {
    }

    public static OpenCategory openCategory(CategoryItem categoryItem) {
        return new OpenCategory(categoryItem);
    }

    /**
     * Delegates to a shared factory and exposes the result only as NavDirections.
     */
    public static NavDirections showSlideShow() {
        return ShowSlideShowAction.showSlideShow();
    }

    public static ActionToMusicTab actionToMusicTab() {
        return new ActionToMusicTab();
    }

    public static ActionToMusicStandalone actionToMusicStandalone() {
        return new ActionToMusicStandalone();
    }

    /**
     * Keeps its arguments in a map keyed by argument name. The constructor ensures the
     * categoryItem key is present with a non-null value from creation on.
     */
    public static class OpenCategory implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        @SuppressWarnings("unchecked")
        private OpenCategory(CategoryItem categoryItem) {
            // Rejecting null here makes a missing category fail when the action is built, not
            // later when the destination reads its arguments.
            if (categoryItem == null) {
                throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
            }
            arguments.put("categoryItem", categoryItem);
        }

        /**
         * Changes this action in place and returns it for chaining. It applies the same null rule
         * as the constructor and replaces the previous item under the same key.
         */
        @SuppressWarnings("unchecked")
        public OpenCategory setCategoryItem(CategoryItem categoryItem) {
            if (categoryItem == null) {
                throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categoryItem", categoryItem);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the returned Bundle does not touch
            // the stored argument.
            Bundle __result = new Bundle();
            if (arguments.containsKey("categoryItem")) {
                CategoryItem categoryItem = (CategoryItem) arguments.get("categoryItem");
                // These checks test the CategoryItem class, not the value, so every call takes the
                // same branch. Parcelable wins if the class implements both interfaces, and the
                // exception fires only if it implements neither.
                if (Parcelable.class.isAssignableFrom(CategoryItem.class) || categoryItem == null) {
                    __result.putParcelable("categoryItem", Parcelable.class.cast(categoryItem));
                } else if (Serializable.class.isAssignableFrom(CategoryItem.class)) {
                    __result.putSerializable("categoryItem", Serializable.class.cast(categoryItem));
                } else {
                    throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.open_category;
        }

        @SuppressWarnings("unchecked")
        public CategoryItem getCategoryItem() {
            return (CategoryItem) arguments.get("categoryItem");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenCategory that = (OpenCategory) object;
            if (arguments.containsKey("categoryItem") != that.arguments.containsKey("categoryItem")) {
                return false;
            }
            // Null-aware comparison through CategoryItem.equals, where two null items count as
            // equal.
            if (getCategoryItem() != null ? !getCategoryItem().equals(that.getCategoryItem()) : that.getCategoryItem() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Combines the item hash and the action id with the multiplier 31. For example, an
            // item hashing to 5 with action id 7 gives 31 * (31 * 1 + 5) + 7 = 1123. Actions that
            // are equal under equals use the same two values, so they produce equal hashes.
            int result = 1;
            result = 31 * result + (getCategoryItem() != null ? getCategoryItem().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenCategory(actionId=" + getActionId() + "){"
                    + "categoryItem=" + getCategoryItem()
                    + "}";
        }
    }

}
