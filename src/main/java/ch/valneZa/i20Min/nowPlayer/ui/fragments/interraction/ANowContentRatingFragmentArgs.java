/*
 * Carries one required navigation argument, a NowRateData under the key rateData, and converts it
 * to and from a Bundle or a SavedStateHandle. The static readers fromBundle and
 * fromSavedStateHandle reject a missing or null value. toBundle and toSavedStateHandle write the
 * value only when the key is in the map. The nested Builder collects the value in its own map, and
 * build copies it into a new instance, which equals, hashCode and getRateData then read.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments.interraction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneZa.i20Min.nowPlayer.domain.model.navigation.NowRateData;

import java.io.Serializable;
import java.util.HashMap;

public class ANowContentRatingFragmentArgs implements NavArgs {
  /**
   * The rateData entry of this map is what every method in the class reads and writes.
   */
  public final HashMap arguments = new HashMap();

  public ANowContentRatingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ANowContentRatingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ANowContentRatingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ANowContentRatingFragmentArgs __result = new ANowContentRatingFragmentArgs();
    // Lets the Bundle find the NowRateData class when unparcelling, so it must be set before the
    // get call below.
    bundle.setClassLoader(ANowContentRatingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rateData")) {
      NowRateData rateData;
      // Checks the declared class, not the value, so the result never changes at run time; an
      // unsupported type throws UnsupportedOperationException before anything is read.
      if (Parcelable.class.isAssignableFrom(NowRateData.class) || Serializable.class.isAssignableFrom(NowRateData.class)) {
        rateData = (NowRateData) bundle.get("rateData");
      } else {
        throw new UnsupportedOperationException(NowRateData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present but null entry is treated as an error just like a missing key, though with a
      // different message.
      if (rateData == null) {
        throw new IllegalArgumentException("Argument \"rateData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rateData", rateData);
    } else {
      throw new IllegalArgumentException("Required argument \"rateData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ANowContentRatingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ANowContentRatingFragmentArgs __result = new ANowContentRatingFragmentArgs();
    if (savedStateHandle.contains("rateData")) {
      NowRateData rateData;
      // Direct cast without the interface check used in fromBundle; a value of another type throws
      // ClassCastException.
      rateData = (NowRateData) savedStateHandle.get("rateData");
      if (rateData == null) {
        throw new IllegalArgumentException("Argument \"rateData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rateData", rateData);
    } else {
      throw new IllegalArgumentException("Required argument \"rateData\" is missing and does not have an android:defaultValue");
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
    ANowContentRatingFragmentArgs that = (ANowContentRatingFragmentArgs) object;
    // Comparing key presence first makes an instance without rateData differ from one that maps
    // rateData to null, which getRateData alone cannot tell apart.
    if (arguments.containsKey("rateData") != that.arguments.containsKey("rateData")) {
      return false;
    }
    if (getRateData() != null ? !getRateData().equals(that.getRateData()) : that.getRateData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the value's own hash,
    // wrapping on int overflow.
    result = 31 * result + (getRateData() != null ? getRateData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rateData")) {
      NowRateData rateData = (NowRateData) arguments.get("rateData");
      // Null goes through putParcelable because casting null never fails, whatever interfaces
      // NowRateData implements.
      if (Parcelable.class.isAssignableFrom(NowRateData.class) || rateData == null) {
        __result.putParcelable("rateData", (Parcelable) Parcelable.class.cast(rateData));
      } else if (Serializable.class.isAssignableFrom(NowRateData.class)) {
        __result.putSerializable("rateData", (Serializable) Serializable.class.cast(rateData));
      } else {
        throw new UnsupportedOperationException(NowRateData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rateData")) {
      NowRateData rateData = (NowRateData) arguments.get("rateData");
      if (Parcelable.class.isAssignableFrom(NowRateData.class) || rateData == null) {
        __result.set("rateData", (Parcelable) Parcelable.class.cast(rateData));
      } else if (Serializable.class.isAssignableFrom(NowRateData.class)) {
        __result.set("rateData", (Serializable) Serializable.class.cast(rateData));
      } else {
        throw new UnsupportedOperationException(NowRateData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public NowRateData getRateData() {
    // Unchecked cast of the stored entry; null when the key was never put.
    return (NowRateData) arguments.get("rateData");
  }

  @Override
  public String toString() {
    return "ANowContentRatingFragmentArgs{"
        + "rateData=" + getRateData()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull ANowContentRatingFragmentArgs original) {
      // Copies entries only, so the original keeps its own map while the NowRateData object itself
      // is shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NowRateData rateData) {
      if (rateData == null) {
        throw new IllegalArgumentException("Argument \"rateData\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so a Builder from this constructor holds rateData unless
      // the public map is edited.
      this.arguments.put("rateData", rateData);
    }

    @NonNull
    public ANowContentRatingFragmentArgs build() {
      // The new instance copies the map, so later setRateData calls on this Builder do not change
      // what this call returned.
      ANowContentRatingFragmentArgs result = new ANowContentRatingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRateData(@NonNull NowRateData rateData) {
      if (rateData == null) {
        throw new IllegalArgumentException("Argument \"rateData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rateData", rateData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NowRateData getRateData() {
      return (NowRateData) arguments.get("rateData");
    }
  }
}
