/*
 * Holds the two navigation arguments of the music screen, musicCategory and autostart, in one
 * key-value map and converts them to and from a Bundle and a SavedStateHandle. When a key is
 * absent on read, fromBundle and fromSavedStateHandle store the defaults, MusicCategory.UNKNOWN
 * and false, so the instances they return always carry both keys. The Builder fills its own map,
 * and build() copies that map into a new instance. Equality and hashing go through the two
 * getters.
 */
package ch.valneZa.i20Min.music.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneZa.i20Min.music.misc.enums.MusicCategory;

import java.io.Serializable;
import java.util.HashMap;

public class MusicNewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names "musicCategory" and "autostart", holding a MusicCategory
   * and a boxed Boolean.
   */
  private final HashMap arguments = new HashMap();

  private MusicNewFragmentArgs() {
  }

  private MusicNewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MusicNewFragmentArgs fromBundle(Bundle bundle) {
    MusicNewFragmentArgs __result = new MusicNewFragmentArgs();
    // Sets the class loader before any read so the bundle can restore the stored MusicCategory
    // object.
    bundle.setClassLoader(MusicNewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("musicCategory")) {
      // This check depends only on the MusicCategory type and not on the bundle, so it either
      // passes on every call or throws below on every call.
      if (Parcelable.class.isAssignableFrom(MusicCategory.class) || Serializable.class.isAssignableFrom(MusicCategory.class)) {
        MusicCategory musicCategory = (MusicCategory) bundle.get("musicCategory");
        // A key that is present with a null value is rejected, unlike an absent key, which falls
        // back to UNKNOWN.
        if (musicCategory == null) {
          throw new IllegalArgumentException("Argument \"musicCategory\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("musicCategory", musicCategory);
      } else {
        throw new UnsupportedOperationException(MusicCategory.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("musicCategory", MusicCategory.UNKNOWN);
    }
    if (bundle.containsKey("autostart")) {
      boolean autostart = bundle.getBoolean("autostart");
      __result.arguments.put("autostart", autostart);
    } else {
      __result.arguments.put("autostart", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MusicNewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MusicNewFragmentArgs __result = new MusicNewFragmentArgs();
    if (savedStateHandle.contains("musicCategory")) {
      // Unlike fromBundle, this path does no Parcelable or Serializable check and sets no class
      // loader, but a stored null is still rejected.
      MusicCategory musicCategory = (MusicCategory) savedStateHandle.get("musicCategory");
      if (musicCategory == null) {
        throw new IllegalArgumentException("Argument \"musicCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("musicCategory", musicCategory);
    } else {
      __result.arguments.put("musicCategory", MusicCategory.UNKNOWN);
    }
    if (savedStateHandle.contains("autostart")) {
      // The stored value is unboxed into a boolean, so it must be a non-null Boolean.
      boolean autostart = savedStateHandle.get("autostart");
      __result.arguments.put("autostart", autostart);
    } else {
      __result.arguments.put("autostart", false);
    }
    return __result;
  }

  public MusicCategory getMusicCategory() {
    return (MusicCategory) arguments.get("musicCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean getAutostart() {
    // This unboxes the stored value, so the "autostart" key must hold a non-null value. Instances
    // from fromBundle or fromSavedStateHandle always have it.
    return (boolean) arguments.get("autostart");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("musicCategory")) {
      MusicCategory musicCategory = (MusicCategory) arguments.get("musicCategory");
      // The Parcelable branch is also taken for a null value, so a null category is written with
      // putParcelable. Otherwise a Serializable category goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(MusicCategory.class) || musicCategory == null) {
        __result.putParcelable("musicCategory", (Parcelable) Parcelable.class.cast(musicCategory));
      } else if (Serializable.class.isAssignableFrom(MusicCategory.class)) {
        __result.putSerializable("musicCategory", (Serializable) Serializable.class.cast(musicCategory));
      } else {
        throw new UnsupportedOperationException(MusicCategory.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without a stored category, the default UNKNOWN is written, so the bundle always carries
      // both keys.
      __result.putSerializable("musicCategory", MusicCategory.UNKNOWN);
    }
    if (arguments.containsKey("autostart")) {
      __result.putBoolean("autostart", (boolean) arguments.get("autostart"));
    } else {
      __result.putBoolean("autostart", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("musicCategory")) {
      MusicCategory musicCategory = (MusicCategory) arguments.get("musicCategory");
      // Uses the same branch order as toBundle: a Parcelable type or a null value first, then
      // Serializable, otherwise an exception.
      if (Parcelable.class.isAssignableFrom(MusicCategory.class) || musicCategory == null) {
        __result.set("musicCategory",  (Parcelable) Parcelable.class.cast(musicCategory));
      } else if (Serializable.class.isAssignableFrom(MusicCategory.class)) {
        __result.set("musicCategory", (Serializable) Serializable.class.cast(musicCategory));
      } else {
        throw new UnsupportedOperationException(MusicCategory.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("musicCategory", MusicCategory.UNKNOWN);
    }
    if (arguments.containsKey("autostart")) {
      boolean autostart = (boolean) arguments.get("autostart");
      __result.set("autostart", autostart);
    } else {
      __result.set("autostart", false);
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
    MusicNewFragmentArgs that = (MusicNewFragmentArgs) object;
    // Key presence is compared before values, so an instance without a category key never equals
    // one that has it.
    if (arguments.containsKey("musicCategory") != that.arguments.containsKey("musicCategory")) {
      return false;
    }
    if (getMusicCategory() != null ? !getMusicCategory().equals(that.getMusicCategory()) : that.getMusicCategory() != null) {
      return false;
    }
    if (arguments.containsKey("autostart") != that.arguments.containsKey("autostart")) {
      return false;
    }
    if (getAutostart() != that.getAutostart()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two getters with multiplier 31. For a null category and autostart true, the
    // result goes from 1 to 31, then to 31 * 31 + 1 = 962.
    int result = 1;
    result = 31 * result + (getMusicCategory() != null ? getMusicCategory().hashCode() : 0);
    result = 31 * result + (getAutostart() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MusicNewFragmentArgs{"
        + "musicCategory=" + getMusicCategory()
        + ", autostart=" + getAutostart()
        + "}";
  }

  /**
   * Collects values in its own map. The copy constructor starts from an existing instance's
   * values, so single fields can be changed.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MusicNewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public MusicNewFragmentArgs build() {
      // The private constructor copies the map with putAll, so setter calls made after build() do
      // not change the returned instance.
      MusicNewFragmentArgs result = new MusicNewFragmentArgs(arguments);
      return result;
    }

    public Builder setMusicCategory(MusicCategory musicCategory) {
      // Null is rejected here, as in fromBundle, so the builder stores only non-null categories.
      if (musicCategory == null) {
        throw new IllegalArgumentException("Argument \"musicCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("musicCategory", musicCategory);
      return this;
    }

    public Builder setAutostart(boolean autostart) {
      this.arguments.put("autostart", autostart);
      return this;
    }

    @SuppressWarnings("unchecked")
    public MusicCategory getMusicCategory() {
      return (MusicCategory) arguments.get("musicCategory");
    }

    @SuppressWarnings("unchecked")
    public boolean getAutostart() {
      // Unboxes like the outer getter, so it needs a prior setAutostart call or a copied instance
      // that holds the key.
      return (boolean) arguments.get("autostart");
    }
  }
}
