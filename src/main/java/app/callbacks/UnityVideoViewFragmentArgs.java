/*
 * Holds the navigation arguments of the video view screen in a HashMap keyed by argument name, and
 * converts them to and from a Bundle and a SavedStateHandle. There are eight arguments: three
 * booleans that default to false and five references (a MediaElement and four strings) that
 * default to null. Every factory and writer walks the same keys in the same order and fills in the
 * default whenever a key is absent, so toBundle and toSavedStateHandle always emit all eight keys.
 * Typed getters cast the map entries, and equals, hashCode and toString are built on those
 * getters.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.unity.sdk.model.data.MediaElement;

import java.io.Serializable;
import java.util.HashMap;

public final class UnityVideoViewFragmentArgs implements NavArgs {
  /**
   * Backing store for all arguments, keyed by the same strings used in the Bundle and the
   * SavedStateHandle. It is public and mutable, so any holder can change what the getters return.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, so the boolean getters need their keys set before use: unboxing a
   * missing entry throws NullPointerException.
   */
  public UnityVideoViewFragmentArgs() {
  }

  /**
   * Builds arguments from a navigation Bundle. Each key is read if present; otherwise its default
   * is stored (false for booleans, null for the rest), so the result always holds all eight keys.
   */
  @SuppressWarnings("unchecked")
  public static UnityVideoViewFragmentArgs fromBundle(Bundle bundle) {
    UnityVideoViewFragmentArgs __result = new UnityVideoViewFragmentArgs();
    // displayBackButton is tested with a0_2.n rather than containsKey. When that test passes, the
    // Bundle, the key and the target map go to l1_2.q; otherwise false is stored.
    if (android.support.v4.media.a0_2.n(bundle, "displayBackButton", UnityVideoViewFragmentArgs.class)) {
      androidx.datastore.preferences.protobuf.l1_2.q(bundle, "displayBackButton", __result.arguments, "displayBackButton");
    } else {
      __result.arguments.put("displayBackButton", false);
    }
    if (bundle.containsKey("videoItem")) {
      MediaElement videoItem;
      // This check depends only on the MediaElement class, not on the stored value, so for a given
      // class it either always passes or always throws. The value itself is read with Bundle.get
      // and cast.
      if (Parcelable.class.isAssignableFrom(MediaElement.class) || Serializable.class.isAssignableFrom(MediaElement.class)) {
        videoItem = (MediaElement) bundle.get("videoItem");
      } else {
        throw new UnsupportedOperationException(MediaElement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("videoItem", videoItem);
    } else {
      // A missing videoItem is stored as an explicit null, so containsKey still reports the key.
      __result.arguments.put("videoItem", null);
    }
    if (bundle.containsKey("videoFeedUrl")) {
      String videoFeedUrl;
      // A key that is present but holds null also yields null here, the same as the default for a
      // missing key.
      videoFeedUrl = bundle.getString("videoFeedUrl");
      __result.arguments.put("videoFeedUrl", videoFeedUrl);
    } else {
      __result.arguments.put("videoFeedUrl", null);
    }
    if (bundle.containsKey("categoryName")) {
      String categoryName;
      categoryName = bundle.getString("categoryName");
      __result.arguments.put("categoryName", categoryName);
    } else {
      __result.arguments.put("categoryName", null);
    }
    if (bundle.containsKey("categoryUrl")) {
      String categoryUrl;
      categoryUrl = bundle.getString("categoryUrl");
      __result.arguments.put("categoryUrl", categoryUrl);
    } else {
      __result.arguments.put("categoryUrl", null);
    }
    // Unlike displayBackButton, this key is gated by a plain containsKey before the call to
    // l1_2.q.
    if (bundle.containsKey("trackVideoEvent")) {
      androidx.datastore.preferences.protobuf.l1_2.q(bundle, "trackVideoEvent", __result.arguments, "trackVideoEvent");
    } else {
      __result.arguments.put("trackVideoEvent", false);
    }
    if (bundle.containsKey("categoryId")) {
      String categoryId;
      categoryId = bundle.getString("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      __result.arguments.put("categoryId", null);
    }
    if (bundle.containsKey("videoTeaserShowsVideoDuration")) {
      androidx.datastore.preferences.protobuf.l1_2.q(bundle, "videoTeaserShowsVideoDuration", __result.arguments,
          "videoTeaserShowsVideoDuration");
    } else {
      __result.arguments.put("videoTeaserShowsVideoDuration", false);
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle, using contains and get. Booleans are unboxed on
   * read, so a key stored with a null value throws NullPointerException instead of taking the
   * default.
   */
  @SuppressWarnings("unchecked")
  public static UnityVideoViewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    UnityVideoViewFragmentArgs __result = new UnityVideoViewFragmentArgs();
    if (savedStateHandle.contains("displayBackButton")) {
      boolean displayBackButton = savedStateHandle.get("displayBackButton");
      __result.arguments.put("displayBackButton", displayBackButton);
    } else {
      __result.arguments.put("displayBackButton", false);
    }
    if (savedStateHandle.contains("videoItem")) {
      MediaElement videoItem;
      // Unlike fromBundle, no Parcelable or Serializable check runs here; a stored value of
      // another type fails with ClassCastException at this assignment.
      videoItem = savedStateHandle.get("videoItem");
      __result.arguments.put("videoItem", videoItem);
    } else {
      __result.arguments.put("videoItem", null);
    }
    if (savedStateHandle.contains("videoFeedUrl")) {
      String videoFeedUrl;
      videoFeedUrl = savedStateHandle.get("videoFeedUrl");
      __result.arguments.put("videoFeedUrl", videoFeedUrl);
    } else {
      __result.arguments.put("videoFeedUrl", null);
    }
    if (savedStateHandle.contains("categoryName")) {
      String categoryName;
      categoryName = savedStateHandle.get("categoryName");
      __result.arguments.put("categoryName", categoryName);
    } else {
      __result.arguments.put("categoryName", null);
    }
    if (savedStateHandle.contains("categoryUrl")) {
      String categoryUrl;
      categoryUrl = savedStateHandle.get("categoryUrl");
      __result.arguments.put("categoryUrl", categoryUrl);
    } else {
      __result.arguments.put("categoryUrl", null);
    }
    if (savedStateHandle.contains("trackVideoEvent")) {
      boolean trackVideoEvent = savedStateHandle.get("trackVideoEvent");
      __result.arguments.put("trackVideoEvent", trackVideoEvent);
    } else {
      __result.arguments.put("trackVideoEvent", false);
    }
    if (savedStateHandle.contains("categoryId")) {
      String categoryId;
      categoryId = savedStateHandle.get("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      __result.arguments.put("categoryId", null);
    }
    if (savedStateHandle.contains("videoTeaserShowsVideoDuration")) {
      boolean videoTeaserShowsVideoDuration = savedStateHandle.get("videoTeaserShowsVideoDuration");
      __result.arguments.put("videoTeaserShowsVideoDuration", videoTeaserShowsVideoDuration);
    } else {
      __result.arguments.put("videoTeaserShowsVideoDuration", false);
    }
    return __result;
  }

  /**
   * Casts and unboxes the stored entry. A missing or null entry throws NullPointerException, which
   * can happen for instances built empty or from a map that lacks the key.
   */
  public final boolean getDisplayBackButton() {
    return (boolean) arguments.get("displayBackButton");
  }

  /**
   * Reference getters return null both for a stored null and for a missing key, because
   * HashMap.get does not tell the two apart.
   */
  public final MediaElement getVideoItem() {
    return (MediaElement) arguments.get("videoItem");
  }

  public final String getVideoFeedUrl() {
    return (String) arguments.get("videoFeedUrl");
  }

  public final String getCategoryName() {
    return (String) arguments.get("categoryName");
  }

  public final String getCategoryUrl() {
    return (String) arguments.get("categoryUrl");
  }

  public final boolean getTrackVideoEvent() {
    return (boolean) arguments.get("trackVideoEvent");
  }

  public final String getCategoryId() {
    return (String) arguments.get("categoryId");
  }

  public final boolean getVideoTeaserShowsVideoDuration() {
    return (boolean) arguments.get("videoTeaserShowsVideoDuration");
  }

  /**
   * Writes all eight keys to a new Bundle, using stored values where present and defaults
   * otherwise, so the receiver sees every key even when the map is partial.
   */
  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("displayBackButton")) {
      boolean displayBackButton = (boolean) arguments.get("displayBackButton");
      __result.putBoolean("displayBackButton", displayBackButton);
    } else {
      __result.putBoolean("displayBackButton", false);
    }
    if (arguments.containsKey("videoItem")) {
      MediaElement videoItem = (MediaElement) arguments.get("videoItem");
      // A null videoItem takes the Parcelable path and is written as a null Parcelable. A non-null
      // value uses putParcelable if MediaElement is Parcelable, otherwise putSerializable if it is
      // Serializable, and otherwise the method throws.
      if (Parcelable.class.isAssignableFrom(MediaElement.class) || videoItem == null) {
        __result.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
      } else if (Serializable.class.isAssignableFrom(MediaElement.class)) {
        __result.putSerializable("videoItem", (Serializable) Serializable.class.cast(videoItem));
      } else {
        throw new UnsupportedOperationException(MediaElement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent videoItem is written as a null Serializable, so the key still exists in the
      // Bundle.
      __result.putSerializable("videoItem", null);
    }
    if (arguments.containsKey("videoFeedUrl")) {
      String videoFeedUrl = (String) arguments.get("videoFeedUrl");
      __result.putString("videoFeedUrl", videoFeedUrl);
    } else {
      __result.putString("videoFeedUrl", null);
    }
    if (arguments.containsKey("categoryName")) {
      String categoryName = (String) arguments.get("categoryName");
      __result.putString("categoryName", categoryName);
    } else {
      __result.putString("categoryName", null);
    }
    if (arguments.containsKey("categoryUrl")) {
      String categoryUrl = (String) arguments.get("categoryUrl");
      __result.putString("categoryUrl", categoryUrl);
    } else {
      __result.putString("categoryUrl", null);
    }
    if (arguments.containsKey("trackVideoEvent")) {
      boolean trackVideoEvent = (boolean) arguments.get("trackVideoEvent");
      __result.putBoolean("trackVideoEvent", trackVideoEvent);
    } else {
      __result.putBoolean("trackVideoEvent", false);
    }
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.putString("categoryId", categoryId);
    } else {
      __result.putString("categoryId", null);
    }
    if (arguments.containsKey("videoTeaserShowsVideoDuration")) {
      boolean videoTeaserShowsVideoDuration = (boolean) arguments.get("videoTeaserShowsVideoDuration");
      __result.putBoolean("videoTeaserShowsVideoDuration", videoTeaserShowsVideoDuration);
    } else {
      __result.putBoolean("videoTeaserShowsVideoDuration", false);
    }
    return __result;
  }

  /**
   * Does the same walk as toBundle but fills a new SavedStateHandle, with the same defaults and
   * the same MediaElement type checks.
   */
  @SuppressWarnings("unchecked")
  public final SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("displayBackButton")) {
      boolean displayBackButton = (boolean) arguments.get("displayBackButton");
      __result.set("displayBackButton", displayBackButton);
    } else {
      __result.set("displayBackButton", false);
    }
    if (arguments.containsKey("videoItem")) {
      MediaElement videoItem = (MediaElement) arguments.get("videoItem");
      if (Parcelable.class.isAssignableFrom(MediaElement.class) || videoItem == null) {
        __result.set("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
      } else if (Serializable.class.isAssignableFrom(MediaElement.class)) {
        __result.set("videoItem", (Serializable) Serializable.class.cast(videoItem));
      } else {
        throw new UnsupportedOperationException(MediaElement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("videoItem", null);
    }
    if (arguments.containsKey("videoFeedUrl")) {
      String videoFeedUrl = (String) arguments.get("videoFeedUrl");
      __result.set("videoFeedUrl", videoFeedUrl);
    } else {
      __result.set("videoFeedUrl", null);
    }
    if (arguments.containsKey("categoryName")) {
      String categoryName = (String) arguments.get("categoryName");
      __result.set("categoryName", categoryName);
    } else {
      __result.set("categoryName", null);
    }
    if (arguments.containsKey("categoryUrl")) {
      String categoryUrl = (String) arguments.get("categoryUrl");
      __result.set("categoryUrl", categoryUrl);
    } else {
      __result.set("categoryUrl", null);
    }
    if (arguments.containsKey("trackVideoEvent")) {
      boolean trackVideoEvent = (boolean) arguments.get("trackVideoEvent");
      __result.set("trackVideoEvent", trackVideoEvent);
    } else {
      __result.set("trackVideoEvent", false);
    }
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.set("categoryId", categoryId);
    } else {
      __result.set("categoryId", null);
    }
    if (arguments.containsKey("videoTeaserShowsVideoDuration")) {
      boolean videoTeaserShowsVideoDuration = (boolean) arguments.get("videoTeaserShowsVideoDuration");
      __result.set("videoTeaserShowsVideoDuration", videoTeaserShowsVideoDuration);
    } else {
      __result.set("videoTeaserShowsVideoDuration", false);
    }
    return __result;
  }

  /**
   * Two instances are equal when, for each argument in turn, they agree on whether the key is
   * present and on the getter's value; the first mismatch returns false. For example, an empty
   * instance and one holding displayBackButton false differ at the first presence check.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UnityVideoViewFragmentArgs that = (UnityVideoViewFragmentArgs) object;
    if (arguments.containsKey("displayBackButton") != that.arguments.containsKey("displayBackButton")) {
      return false;
    }
    if (getDisplayBackButton() != that.getDisplayBackButton()) {
      return false;
    }
    if (arguments.containsKey("videoItem") != that.arguments.containsKey("videoItem")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal; otherwise the value's equals decides.
    if (getVideoItem() != null ? !getVideoItem().equals(that.getVideoItem()) : that.getVideoItem() != null) {
      return false;
    }
    if (arguments.containsKey("videoFeedUrl") != that.arguments.containsKey("videoFeedUrl")) {
      return false;
    }
    if (getVideoFeedUrl() != null ? !getVideoFeedUrl().equals(that.getVideoFeedUrl()) : that.getVideoFeedUrl() != null) {
      return false;
    }
    if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
      return false;
    }
    if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
      return false;
    }
    if (arguments.containsKey("categoryUrl") != that.arguments.containsKey("categoryUrl")) {
      return false;
    }
    if (getCategoryUrl() != null ? !getCategoryUrl().equals(that.getCategoryUrl()) : that.getCategoryUrl() != null) {
      return false;
    }
    if (arguments.containsKey("trackVideoEvent") != that.arguments.containsKey("trackVideoEvent")) {
      return false;
    }
    if (getTrackVideoEvent() != that.getTrackVideoEvent()) {
      return false;
    }
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
      return false;
    }
    if (arguments.containsKey("videoTeaserShowsVideoDuration") != that.arguments.containsKey("videoTeaserShowsVideoDuration")) {
      return false;
    }
    if (getVideoTeaserShowsVideoDuration() != that.getVideoTeaserShowsVideoDuration()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the eight getter values in declaration order with the usual multiply-by-31 scheme;
   * booleans count as 1 or 0, nulls count as 0, and int overflow wraps. For example, setting only
   * displayBackButton to true raises the all-default hash by 31^7, because its 1 is multiplied by
   * 31 seven more times. Key presence is not hashed, which stays consistent with equals because
   * equal instances have equal getter values.
   */
  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getDisplayBackButton() ? 1 : 0);
    result = 31 * result + (getVideoItem() != null ? getVideoItem().hashCode() : 0);
    result = 31 * result + (getVideoFeedUrl() != null ? getVideoFeedUrl().hashCode() : 0);
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    result = 31 * result + (getCategoryUrl() != null ? getCategoryUrl().hashCode() : 0);
    result = 31 * result + (getTrackVideoEvent() ? 1 : 0);
    result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
    result = 31 * result + (getVideoTeaserShowsVideoDuration() ? 1 : 0);
    return result;
  }

  /**
   * Prints each argument through its getter, so the same unboxing rule applies to the three
   * booleans.
   */
  @Override
  public final String toString() {
    return "UnityVideoViewFragmentArgs{"
        + "displayBackButton=" + getDisplayBackButton()
        + ", videoItem=" + getVideoItem()
        + ", videoFeedUrl=" + getVideoFeedUrl()
        + ", categoryName=" + getCategoryName()
        + ", categoryUrl=" + getCategoryUrl()
        + ", trackVideoEvent=" + getTrackVideoEvent()
        + ", categoryId=" + getCategoryId()
        + ", videoTeaserShowsVideoDuration=" + getVideoTeaserShowsVideoDuration()
        + "}";
  }

  /**
   * Copies every entry of the given map into this instance's own map, so later changes to the
   * passed map do not show here. Keys are not checked, and absent ones stay absent rather than
   * being defaulted.
   */
  @SuppressWarnings("unchecked")
  public UnityVideoViewFragmentArgs(HashMap map) {
    arguments.putAll(map);
  }
}
