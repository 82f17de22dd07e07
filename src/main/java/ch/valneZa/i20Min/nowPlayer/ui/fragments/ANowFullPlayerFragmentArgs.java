/*
 * Holds the navigation arguments for the full player fragment: a required url string, a required
 * CategoryItem and an optional clickSource string. All three live in one untyped map keyed by
 * argument name. fromBundle and fromSavedStateHandle rebuild an instance and reject a missing or
 * null url or category item; toBundle and toSavedStateHandle write the map back out. The Builder
 * fills its own map and hands it to the map constructor. equals, hashCode and toString all work
 * from the three getters.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.unitysdk.data.model.CategoryItem;

import java.io.Serializable;
import java.util.HashMap;

public class ANowFullPlayerFragmentArgs implements NavArgs {
  /**
   * Raw map read by every getter and writer. The getters cast on read, so a value of the wrong
   * type under a known key only fails when that getter is called.
   */
  public final HashMap values = new HashMap();

  public ANowFullPlayerFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later changes to a Builder's map do
   * not reach an object already built.
   */
  @SuppressWarnings("unchecked")
  public ANowFullPlayerFragmentArgs(@NonNull HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ANowFullPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ANowFullPlayerFragmentArgs __result = new ANowFullPlayerFragmentArgs();
    // Sets this class's loader on the bundle so that the parcelled CategoryItem can be resolved
    // when it is read back.
    bundle.setClassLoader(ANowFullPlayerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryItem")) {
      CategoryItem categoryItem;
      // The check looks at the declared class, not the value, so it gives the same answer on every
      // call. A type that is neither Parcelable nor Serializable makes the method throw even when
      // the key is present.
      if (Parcelable.class.isAssignableFrom(CategoryItem.class) || Serializable.class.isAssignableFrom(CategoryItem.class)) {
        categoryItem = (CategoryItem) bundle.get("categoryItem");
      } else {
        throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (categoryItem == null) {
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("categoryItem", categoryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
    }
    // clickSource is optional: an absent key and a present null both end up as a null entry. After
    // a successful return the map therefore holds all three keys.
    if (bundle.containsKey("clickSource")) {
      String clickSource;
      clickSource = bundle.getString("clickSource");
      __result.values.put("clickSource", clickSource);
    } else {
      __result.values.put("clickSource", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ANowFullPlayerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ANowFullPlayerFragmentArgs __result = new ANowFullPlayerFragmentArgs();
    // Same required and default rules as fromBundle, but the handle returns values directly, so no
    // class loader is set and no Parcelable check is made here.
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categoryItem")) {
      CategoryItem categoryItem;
      categoryItem = savedStateHandle.get("categoryItem");
      if (categoryItem == null) {
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("categoryItem", categoryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("clickSource")) {
      String clickSource;
      clickSource = savedStateHandle.get("clickSource");
      __result.values.put("clickSource", clickSource);
    } else {
      __result.values.put("clickSource", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getClickSource() {
    return (String) values.get("clickSource");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    // Returns null on an instance made by the no-argument constructor, since that leaves the map
    // empty.
    return (String) values.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CategoryItem getCategoryItem() {
    return (CategoryItem) values.get("categoryItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // clickSource is always written, as null when missing. url and category item are written only
    // when present, so a bundle from an empty instance would be rejected by fromBundle.
    if (values.containsKey("clickSource")) {
      String clickSource = (String) values.get("clickSource");
      __result.putString("clickSource", clickSource);
    } else {
      __result.putString("clickSource", null);
    }
    if (values.containsKey("url")) {
      String url = (String) values.get("url");
      __result.putString("url", url);
    }
    if (values.containsKey("categoryItem")) {
      CategoryItem categoryItem = (CategoryItem) values.get("categoryItem");
      // A null categoryItem takes this branch because Parcelable.class.cast(null) returns null
      // without any type check.
      if (Parcelable.class.isAssignableFrom(CategoryItem.class) || categoryItem == null) {
        __result.putParcelable("categoryItem", (Parcelable) Parcelable.class.cast(categoryItem));
      } else if (Serializable.class.isAssignableFrom(CategoryItem.class)) {
        __result.putSerializable("categoryItem", (Serializable) Serializable.class.cast(categoryItem));
      } else {
        throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
    if (values.containsKey("clickSource")) {
      String clickSource = (String) values.get("clickSource");
      __result.set("clickSource", clickSource);
    } else {
      __result.set("clickSource", null);
    }
    if (values.containsKey("url")) {
      String url = (String) values.get("url");
      __result.set("url", url);
    }
    if (values.containsKey("categoryItem")) {
      CategoryItem categoryItem = (CategoryItem) values.get("categoryItem");
      if (Parcelable.class.isAssignableFrom(CategoryItem.class) || categoryItem == null) {
        __result.set("categoryItem", (Parcelable) Parcelable.class.cast(categoryItem));
      } else if (Serializable.class.isAssignableFrom(CategoryItem.class)) {
        __result.set("categoryItem", (Serializable) Serializable.class.cast(categoryItem));
      } else {
        throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ANowFullPlayerFragmentArgs that = (ANowFullPlayerFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key mapped to null stay
    // distinct. For example, one map without clickSource and one with clickSource=null are unequal
    // here, though their hash codes match.
    if (values.containsKey("url") != that.values.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (values.containsKey("categoryItem") != that.values.containsKey("categoryItem")) {
      return false;
    }
    if (getCategoryItem() != null ? !getCategoryItem().equals(that.getCategoryItem()) : that.getCategoryItem() != null) {
      return false;
    }
    if (values.containsKey("clickSource") != that.values.containsKey("clickSource")) {
      return false;
    }
    if (getClickSource() != null ? !getClickSource().equals(that.getClickSource()) : that.getClickSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines url, category and clickSource with the multiplier 31, where a null field adds 0.
    // With all three null the result is 1 -> 31 -> 961 -> 29791.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getCategoryItem() != null ? getCategoryItem().hashCode() : 0);
    result = 31 * result + (getClickSource() != null ? getClickSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ANowFullPlayerFragmentArgs{"
        + "url=" + getUrl()
        + ", categoryItem=" + getCategoryItem()
        + ", clickSource=" + getClickSource()
        + "}";
  }

  /**
   * Mutable helper for assembling or changing arguments. build copies its map, so one builder can
   * produce several independent argument objects.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder(@NonNull ANowFullPlayerFragmentArgs original) {
      values.putAll(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, @NonNull CategoryItem categoryItem) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.values.put("url", url);
      if (categoryItem == null) {
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
      }
      this.values.put("categoryItem", categoryItem);
    }

    @NonNull
    public ANowFullPlayerFragmentArgs build() {
      ANowFullPlayerFragmentArgs result = new ANowFullPlayerFragmentArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setClickSource(@Nullable String clickSource) {
      // null is accepted and stored as a present key, which equals treats differently from leaving
      // the key out.
      this.values.put("clickSource", clickSource);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.values.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCategoryItem(@NonNull CategoryItem categoryItem) {
      if (categoryItem == null) {
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
      }
      this.values.put("categoryItem", categoryItem);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getClickSource() {
      return (String) values.get("clickSource");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUrl() {
      return (String) values.get("url");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CategoryItem getCategoryItem() {
      return (CategoryItem) values.get("categoryItem");
    }
  }
}
