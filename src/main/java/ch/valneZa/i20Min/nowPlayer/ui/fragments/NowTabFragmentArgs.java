/*
 * Carries two required navigation arguments, a url string and a CategoryItem, in a string-keyed
 * map, and converts them to and from a Bundle or a SavedStateHandle. The static readers fromBundle
 * and fromSavedStateHandle reject a missing or null value for either key. toBundle and
 * toSavedStateHandle write back only the keys present in the map. The nested Builder fills its own
 * map and hands a copy to a new instance, so the getters, equals and hashCode all read the same
 * two keys.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.unitysdk.data.model.CategoryItem;

import java.io.Serializable;
import java.util.HashMap;

public class NowTabFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a String under url and a CategoryItem under
   * categoryItem; every reader and writer here uses these exact key strings.
   */
  public final HashMap arguments = new HashMap();

  public NowTabFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public NowTabFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so later changes to that map, such
    // as further Builder setter calls, do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NowTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NowTabFragmentArgs __result = new NowTabFragmentArgs();
    // Setting this class's loader before any read lets the Bundle unparcel the CategoryItem class,
    // which the default loader may not find.
    bundle.setClassLoader(NowTabFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryItem")) {
      CategoryItem categoryItem;
      // Both checks test the declared class, not the value, so the outcome is fixed for the whole
      // run; an unsupported type fails here before any value is read.
      if (Parcelable.class.isAssignableFrom(CategoryItem.class) || Serializable.class.isAssignableFrom(CategoryItem.class)) {
        categoryItem = (CategoryItem) bundle.get("categoryItem");
      } else {
        throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected like a missing key, so an instance returned by
      // this method holds both arguments.
      if (categoryItem == null) {
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryItem", categoryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NowTabFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NowTabFragmentArgs __result = new NowTabFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // No type check on this path; a value of another type under url throws ClassCastException
      // here rather than IllegalArgumentException.
      url = (String) savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categoryItem")) {
      CategoryItem categoryItem;
      categoryItem = (CategoryItem) savedStateHandle.get("categoryItem");
      if (categoryItem == null) {
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryItem", categoryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NowTabFragmentArgs that = (NowTabFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // Key presence is compared first because a missing key and a key mapped to null both read as
    // null here, so an absent url still differs from a null one.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("categoryItem") != that.arguments.containsKey("categoryItem")) {
      return false;
    }
    if (getCategoryItem() != null ? !getCategoryItem().equals(that.getCategoryItem()) : that.getCategoryItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 and folding with 31 gives 31 * (31 + urlHash) + categoryHash, so two null
    // arguments give 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getCategoryItem() != null ? getCategoryItem().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written as null, so a Bundle made from an empty instance
    // fails when read back through fromBundle.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("categoryItem")) {
      CategoryItem categoryItem = (CategoryItem) arguments.get("categoryItem");
      // A null value takes the Parcelable branch because casting null always succeeds, so
      // putParcelable stores a null entry whichever interface CategoryItem has.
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
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("categoryItem")) {
      CategoryItem categoryItem = (CategoryItem) arguments.get("categoryItem");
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

  @NonNull
  @SuppressWarnings("unchecked")
  public CategoryItem getCategoryItem() {
    // Returns the stored entry with an unchecked cast, or null when the key was never put.
    return (CategoryItem) arguments.get("categoryItem");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @Override
  public String toString() {
    return "NowTabFragmentArgs{"
        + "url=" + getUrl()
        + ", categoryItem=" + getCategoryItem()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull NowTabFragmentArgs original) {
      // Copies only the map entries, so setters on this Builder leave the original instance
      // unchanged; the argument objects themselves are shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, @NonNull CategoryItem categoryItem) {
      // Each argument is checked before it is stored, so a null url throws before categoryItem is
      // examined.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (categoryItem == null) {
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryItem", categoryItem);
    }

    @NonNull
    public NowTabFragmentArgs build() {
      // The constructor copies this map, so the Builder can be changed and built again without
      // affecting instances it already returned.
      NowTabFragmentArgs result = new NowTabFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategoryItem(@NonNull CategoryItem categoryItem) {
      if (categoryItem == null) {
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryItem", categoryItem);
      return this;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryItem getCategoryItem() {
      return (CategoryItem) arguments.get("categoryItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
