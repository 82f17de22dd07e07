/*
 * Holds the fifteen navigation arguments of a story details screen in one map, and converts them
 * to and from a Bundle and a SavedStateHandle. The two static factories read their source in a
 * fixed key order. They store a default for each optional key and throw IllegalArgumentException
 * at the first required key that is missing, or when storyId is null. The typed getters then read
 * from the same map. toBundle and toSavedStateHandle write the map back out and fill in defaults
 * for absent optional keys, so the matching factory can read the result again. equals, hashCode
 * and toString read every key through the getters, so they expect the full set of keys that either
 * factory stores.
 */
package app.story2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo;
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel;

import java.io.Serializable;
import java.util.HashMap;

public final class StoryDetailsFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value, boxed for booleans and the int. The reference is final
     * but the map is public and mutable, so anything holding the instance can change what the
     * getters return.
     */
    public final HashMap arguments;

    /**
     * Copies the entries into a new map, so later puts or removes on the caller's map do not reach
     * this instance. The values themselves are shared, not copied.
     */
    public StoryDetailsFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads keys strictly in declaration order. Each required key is tested inside the block of
     * the previous one, so only the first problem is reported. For example, a bundle missing both
     * storyUrl and fallbackUrl fails on storyUrl. Optional keys (pushTriggered, isDialog,
     * shouldFetch, embeds, scrollPos, trackingMyView, isOpenedFromNews, clickSource) get false, 0
     * or null when absent.
     */
    public static StoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        StoryDetailsFragmentArgs storyDetailsFragmentArgs = new StoryDetailsFragmentArgs();
        // Sets the class loader before any get call, so the parcelable or serializable tracking
        // values can be rebuilt with this class's loader when the bundle is unpacked.
        bundle.setClassLoader(StoryDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storyId")) {
            String string = bundle.getString("storyId");
            // storyId is the only argument rejected for a null value. Every other required string
            // only has to be present as a key, and may hold null.
            if (string != null) {
                storyDetailsFragmentArgs.arguments.put("storyId", string);
                if (bundle.containsKey("storyUrl")) {
                    // getString returns null both for a key stored as null and for a key of
                    // another type, so storyUrl can end up null here without an exception.
                    storyDetailsFragmentArgs.arguments.put("storyUrl", bundle.getString("storyUrl"));
                    if (bundle.containsKey("pushTriggered")) {
                        // The key is known to exist here; getBoolean still yields false if the
                        // stored value is not a boolean.
                        storyDetailsFragmentArgs.arguments.put("pushTriggered", Boolean.valueOf(bundle.getBoolean("pushTriggered")));
                    } else {
                        storyDetailsFragmentArgs.arguments.put("pushTriggered", Boolean.valueOf(false));
                    }
                    if (bundle.containsKey("subCategory")) {
                        storyDetailsFragmentArgs.arguments.put("subCategory", bundle.getString("subCategory"));
                        if (bundle.containsKey("trackingModel")) {
                            // The test looks only at the declared class, never at the value, so it
                            // gives the same outcome on every call. If it fails,
                            // UnsupportedOperationException is thrown before the value is read.
                            if (Parcelable.class.isAssignableFrom(UnityStoryTrackModel.class) || Serializable.class.isAssignableFrom(UnityStoryTrackModel.class)) {
                                // bundle.get returns Object; the cast lets a null value through
                                // but throws ClassCastException if a value of another type was
                                // stored under this key.
                                storyDetailsFragmentArgs.arguments.put("trackingModel", (UnityStoryTrackModel) bundle.get("trackingModel"));
                                if (bundle.containsKey("categoryId")) {
                                    storyDetailsFragmentArgs.arguments.put("categoryId", bundle.getString("categoryId"));
                                    if (bundle.containsKey("isDialog")) {
                                        storyDetailsFragmentArgs.arguments.put("isDialog", Boolean.valueOf(bundle.getBoolean("isDialog")));
                                    } else {
                                        storyDetailsFragmentArgs.arguments.put("isDialog", Boolean.valueOf(false));
                                    }
                                    if (bundle.containsKey("notValidTypes")) {
                                        storyDetailsFragmentArgs.arguments.put("notValidTypes", bundle.getString("notValidTypes"));
                                        if (bundle.containsKey("shouldFetch")) {
                                            storyDetailsFragmentArgs.arguments.put("shouldFetch", Boolean.valueOf(bundle.getBoolean("shouldFetch")));
                                        } else {
                                            storyDetailsFragmentArgs.arguments.put("shouldFetch", Boolean.valueOf(false));
                                        }
                                        if (bundle.containsKey("embeds")) {
                                            storyDetailsFragmentArgs.arguments.put("embeds", Boolean.valueOf(bundle.getBoolean("embeds")));
                                        } else {
                                            storyDetailsFragmentArgs.arguments.put("embeds", Boolean.valueOf(false));
                                        }
                                        if (bundle.containsKey("scrollPos")) {
                                            // Same rule as for booleans: a scrollPos stored with a
                                            // non-int type reads as 0.
                                            storyDetailsFragmentArgs.arguments.put("scrollPos", Integer.valueOf(bundle.getInt("scrollPos")));
                                        } else {
                                            storyDetailsFragmentArgs.arguments.put("scrollPos", Integer.valueOf(0));
                                        }
                                        if (bundle.containsKey("trackingMyView")) {
                                            if (Parcelable.class.isAssignableFrom(MyViewVideoInfo.class) || Serializable.class.isAssignableFrom(MyViewVideoInfo.class)) {
                                                storyDetailsFragmentArgs.arguments.put("trackingMyView", (MyViewVideoInfo) bundle.get("trackingMyView"));
                                            } else {
                                                throw new UnsupportedOperationException(MyViewVideoInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                            }
                                        } else {
                                            // An absent trackingMyView is stored as an explicit
                                            // null entry, so containsKey is true afterwards and
                                            // equals treats it like a passed null.
                                            storyDetailsFragmentArgs.arguments.put("trackingMyView", null);
                                        }
                                        if (bundle.containsKey("isOpenedFromNews")) {
                                            storyDetailsFragmentArgs.arguments.put("isOpenedFromNews", Boolean.valueOf(bundle.getBoolean("isOpenedFromNews")));
                                        } else {
                                            storyDetailsFragmentArgs.arguments.put("isOpenedFromNews", false);
                                        }
                                        // fallbackUrl is the last required key. Reaching it means
                                        // every earlier required key was present.
                                        if (bundle.containsKey("fallbackUrl")) {
                                            storyDetailsFragmentArgs.arguments.put("fallbackUrl", bundle.getString("fallbackUrl"));
                                            if (bundle.containsKey("clickSource")) {
                                                storyDetailsFragmentArgs.arguments.put("clickSource", bundle.getString("clickSource"));
                                            } else {
                                                // An absent clickSource is stored as null, like
                                                // trackingMyView, rather than left out of the map.
                                                storyDetailsFragmentArgs.arguments.put("clickSource", null);
                                            }
                                            // At this point the map holds all fifteen keys, which
                                            // the unboxing getters, hashCode, equals and toString
                                            // need.
                                            return storyDetailsFragmentArgs;
                                        }
                                        // Each throw sits after the if that tested its key, so the
                                        // throws run from the last required key back to the first.
                                        throw new IllegalArgumentException("Required argument \"fallbackUrl\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Required argument \"notValidTypes\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
                            }
                            throw new UnsupportedOperationException(UnityStoryTrackModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        throw new IllegalArgumentException("Required argument \"trackingModel\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"storyUrl\" is missing and does not have an android:defaultValue");
            }
            // This message covers a storyId key that exists with a null value; the final throw
            // covers a storyId key that is absent altogether.
            throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Follows the same key order, defaults and exceptions as fromBundle, but casts the stored
     * values directly. There is no class loader step and no Parcelable or Serializable check.
     */
    public static StoryDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        StoryDetailsFragmentArgs storyDetailsFragmentArgs = new StoryDetailsFragmentArgs();
        if (savedStateHandle.contains("storyId")) {
            // A value of another type stored under storyId fails here with ClassCastException
            // instead of reading as null.
            String str = (String) savedStateHandle.get("storyId");
            if (str != null) {
                storyDetailsFragmentArgs.arguments.put("storyId", str);
                if (savedStateHandle.contains("storyUrl")) {
                    storyDetailsFragmentArgs.arguments.put("storyUrl", (String) savedStateHandle.get("storyUrl"));
                    if (savedStateHandle.contains("pushTriggered")) {
                        // Boolean and int keys that are present must hold non-null values of the
                        // right box type, because the result is unboxed straight away.
                        storyDetailsFragmentArgs.arguments.put("pushTriggered", ((Boolean) savedStateHandle.get("pushTriggered")).booleanValue());
                    } else {
                        storyDetailsFragmentArgs.arguments.put("pushTriggered", false);
                    }
                    if (savedStateHandle.contains("subCategory")) {
                        storyDetailsFragmentArgs.arguments.put("subCategory", (String) savedStateHandle.get("subCategory"));
                        if (savedStateHandle.contains("trackingModel")) {
                            // Unlike fromBundle, no type capability check runs first. A null value
                            // is stored as is, and a value of the wrong type fails on the cast.
                            storyDetailsFragmentArgs.arguments.put("trackingModel", (UnityStoryTrackModel) savedStateHandle.get("trackingModel"));
                            if (savedStateHandle.contains("categoryId")) {
                                storyDetailsFragmentArgs.arguments.put("categoryId", (String) savedStateHandle.get("categoryId"));
                                if (savedStateHandle.contains("isDialog")) {
                                    storyDetailsFragmentArgs.arguments.put("isDialog", ((Boolean) savedStateHandle.get("isDialog")).booleanValue());
                                } else {
                                    storyDetailsFragmentArgs.arguments.put("isDialog", false);
                                }
                                if (savedStateHandle.contains("notValidTypes")) {
                                    storyDetailsFragmentArgs.arguments.put("notValidTypes", (String) savedStateHandle.get("notValidTypes"));
                                    if (savedStateHandle.contains("shouldFetch")) {
                                        storyDetailsFragmentArgs.arguments.put("shouldFetch", ((Boolean) savedStateHandle.get("shouldFetch")).booleanValue());
                                    } else {
                                        storyDetailsFragmentArgs.arguments.put("shouldFetch", false);
                                    }
                                    if (savedStateHandle.contains("embeds")) {
                                        storyDetailsFragmentArgs.arguments.put("embeds", ((Boolean) savedStateHandle.get("embeds")).booleanValue());
                                    } else {
                                        storyDetailsFragmentArgs.arguments.put("embeds", false);
                                    }
                                    if (savedStateHandle.contains("scrollPos")) {
                                        // scrollPos must be stored as an Integer; another Number
                                        // type fails on the cast.
                                        storyDetailsFragmentArgs.arguments.put("scrollPos", ((Integer) savedStateHandle.get("scrollPos")).intValue());
                                    } else {
                                        storyDetailsFragmentArgs.arguments.put("scrollPos", 0);
                                    }
                                    if (savedStateHandle.contains("trackingMyView")) {
                                        storyDetailsFragmentArgs.arguments.put("trackingMyView", (MyViewVideoInfo) savedStateHandle.get("trackingMyView"));
                                    } else {
                                        // An absent trackingMyView becomes an explicit null entry,
                                        // which keeps key presence identical to the fromBundle
                                        // result.
                                        storyDetailsFragmentArgs.arguments.put("trackingMyView", null);
                                    }
                                    if (savedStateHandle.contains("isOpenedFromNews")) {
                                        storyDetailsFragmentArgs.arguments.put("isOpenedFromNews", ((Boolean) savedStateHandle.get("isOpenedFromNews")).booleanValue());
                                    } else {
                                        storyDetailsFragmentArgs.arguments.put("isOpenedFromNews", false);
                                    }
                                    if (savedStateHandle.contains("fallbackUrl")) {
                                        storyDetailsFragmentArgs.arguments.put("fallbackUrl", (String) savedStateHandle.get("fallbackUrl"));
                                        if (savedStateHandle.contains("clickSource")) {
                                            storyDetailsFragmentArgs.arguments.put("clickSource", (String) savedStateHandle.get("clickSource"));
                                        } else {
                                            storyDetailsFragmentArgs.arguments.put("clickSource", null);
                                        }
                                        // Returns with all fifteen keys set, the same key set
                                        // fromBundle produces.
                                        return storyDetailsFragmentArgs;
                                    }
                                    throw new IllegalArgumentException("Required argument \"fallbackUrl\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Required argument \"notValidTypes\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"trackingModel\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"storyUrl\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue");
    }

    /**
     * The String getters return null both when the stored value is null and when the key is
     * absent, so they cannot tell the two cases apart.
     */
    public String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }

    public String getClickSource() {
        return (String) this.arguments.get("clickSource");
    }

    /**
     * Unboxes directly, so the key must be present with a non-null Boolean. Both factories
     * guarantee this; an instance built with the no-arg constructor and left empty does not.
     */
    public boolean getEmbeds() {
        return ((Boolean) this.arguments.get("embeds")).booleanValue();
    }

    public String getFallbackUrl() {
        return (String) this.arguments.get("fallbackUrl");
    }

    public boolean getIsDialog() {
        return ((Boolean) this.arguments.get("isDialog")).booleanValue();
    }

    public boolean getIsOpenedFromNews() {
        return ((Boolean) this.arguments.get("isOpenedFromNews")).booleanValue();
    }

    public String getNotValidTypes() {
        return (String) this.arguments.get("notValidTypes");
    }

    public boolean getPushTriggered() {
        return ((Boolean) this.arguments.get("pushTriggered")).booleanValue();
    }

    /**
     * Needs a present, non-null Integer under scrollPos, as both factories store (0 when absent
     * from the source).
     */
    public int getScrollPos() {
        return ((Integer) this.arguments.get("scrollPos")).intValue();
    }

    public boolean getShouldFetch() {
        return ((Boolean) this.arguments.get("shouldFetch")).booleanValue();
    }

    public String getStoryId() {
        return (String) this.arguments.get("storyId");
    }

    public String getStoryUrl() {
        return (String) this.arguments.get("storyUrl");
    }

    public String getSubCategory() {
        return (String) this.arguments.get("subCategory");
    }

    /**
     * May be null even though the factories treat trackingModel as required, because only the
     * key's presence is checked.
     */
    public UnityStoryTrackModel getTrackingModel() {
        return (UnityStoryTrackModel) this.arguments.get("trackingModel");
    }

    /**
     * Null when the source had no trackingMyView key, since the factories store an explicit null
     * in that case.
     */
    public MyViewVideoInfo getTrackingMyView() {
        return (MyViewVideoInfo) this.arguments.get("trackingMyView");
    }

    /**
     * Folds the fifteen values in the getter order with multiplier 31 in int arithmetic, which
     * wraps on overflow. Nulls and false add 0, true adds 1. Example: storyId "a" (hash 97) gives
     * 31*1+97 = 128. A null storyUrl gives 31*128 = 3968. A true pushTriggered gives 31*3968+1 =
     * 123009.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getStoryId() != null ? getStoryId().hashCode() : 0);
        result = 31 * result + (getStoryUrl() != null ? getStoryUrl().hashCode() : 0);
        // Calls the unboxing getters, so hashCode throws if any boolean or int key is missing.
        result = 31 * result + (getPushTriggered() ? 1 : 0);
        result = 31 * result + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
        result = 31 * result + (getTrackingModel() != null ? getTrackingModel().hashCode() : 0);
        result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
        result = 31 * result + (getIsDialog() ? 1 : 0);
        result = 31 * result + (getNotValidTypes() != null ? getNotValidTypes().hashCode() : 0);
        result = 31 * result + (getShouldFetch() ? 1 : 0);
        result = 31 * result + (getEmbeds() ? 1 : 0);
        // Adds scrollPos unchanged, so negative positions lower the running value and large ones
        // can wrap.
        result = 31 * result + getScrollPos();
        result = 31 * result + (getTrackingMyView() != null ? getTrackingMyView().hashCode() : 0);
        result = 31 * result + (getIsOpenedFromNews() ? 1 : 0);
        result = 31 * result + (getFallbackUrl() != null ? getFallbackUrl().hashCode() : 0);
        result = 31 * result + (getClickSource() != null ? getClickSource().hashCode() : 0);
        return result;
    }

    /**
     * Required keys are written only if present, while optional keys always get a value, falling
     * back to the same defaults the factories use. A map from either factory therefore produces a
     * bundle that fromBundle accepts.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent storyId is left out instead of being written as null, so fromBundle on the
        // result reports it as missing.
        if (this.arguments.containsKey("storyId")) {
            bundle.putString("storyId", (String) this.arguments.get("storyId"));
        }
        if (this.arguments.containsKey("storyUrl")) {
            bundle.putString("storyUrl", (String) this.arguments.get("storyUrl"));
        }
        if (this.arguments.containsKey("pushTriggered")) {
            bundle.putBoolean("pushTriggered", ((Boolean) this.arguments.get("pushTriggered")).booleanValue());
        } else {
            bundle.putBoolean("pushTriggered", false);
        }
        if (this.arguments.containsKey("subCategory")) {
            bundle.putString("subCategory", (String) this.arguments.get("subCategory"));
        }
        if (this.arguments.containsKey("trackingModel")) {
            UnityStoryTrackModel unityStoryTrackModel = (UnityStoryTrackModel) this.arguments.get("trackingModel");
            // A null value always takes the Parcelable branch, since a null casts to any type.
            // Only a non-null value of a class that is not Parcelable goes on to the Serializable
            // test.
            if (Parcelable.class.isAssignableFrom(UnityStoryTrackModel.class) || unityStoryTrackModel == null) {
                bundle.putParcelable("trackingModel", (Parcelable) Parcelable.class.cast(unityStoryTrackModel));
            } else if (Serializable.class.isAssignableFrom(UnityStoryTrackModel.class)) {
                bundle.putSerializable("trackingModel", (Serializable) Serializable.class.cast(unityStoryTrackModel));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable and the value
                // is non-null.
                throw new UnsupportedOperationException(UnityStoryTrackModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("categoryId")) {
            bundle.putString("categoryId", (String) this.arguments.get("categoryId"));
        }
        if (this.arguments.containsKey("isDialog")) {
            bundle.putBoolean("isDialog", ((Boolean) this.arguments.get("isDialog")).booleanValue());
        } else {
            bundle.putBoolean("isDialog", false);
        }
        if (this.arguments.containsKey("notValidTypes")) {
            bundle.putString("notValidTypes", (String) this.arguments.get("notValidTypes"));
        }
        if (this.arguments.containsKey("shouldFetch")) {
            bundle.putBoolean("shouldFetch", ((Boolean) this.arguments.get("shouldFetch")).booleanValue());
        } else {
            bundle.putBoolean("shouldFetch", false);
        }
        if (this.arguments.containsKey("embeds")) {
            bundle.putBoolean("embeds", ((Boolean) this.arguments.get("embeds")).booleanValue());
        } else {
            bundle.putBoolean("embeds", false);
        }
        if (this.arguments.containsKey("scrollPos")) {
            bundle.putInt("scrollPos", ((Integer) this.arguments.get("scrollPos")).intValue());
        } else {
            bundle.putInt("scrollPos", 0);
        }
        if (this.arguments.containsKey("trackingMyView")) {
            MyViewVideoInfo myViewVideoInfo = (MyViewVideoInfo) this.arguments.get("trackingMyView");
            // Same selection as for trackingModel: Parcelable for that class or for null, then
            // Serializable, else an exception.
            if (Parcelable.class.isAssignableFrom(MyViewVideoInfo.class) || myViewVideoInfo == null) {
                bundle.putParcelable("trackingMyView", (Parcelable) Parcelable.class.cast(myViewVideoInfo));
            } else if (Serializable.class.isAssignableFrom(MyViewVideoInfo.class)) {
                bundle.putSerializable("trackingMyView", (Serializable) Serializable.class.cast(myViewVideoInfo));
            } else {
                throw new UnsupportedOperationException(MyViewVideoInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes an explicit null so the key exists in the bundle and fromBundle reads it as a
            // passed null.
            bundle.putSerializable("trackingMyView", null);
        }
        if (this.arguments.containsKey("isOpenedFromNews")) {
            bundle.putBoolean("isOpenedFromNews", ((Boolean) this.arguments.get("isOpenedFromNews")).booleanValue());
        } else {
            bundle.putBoolean("isOpenedFromNews", false);
        }
        if (this.arguments.containsKey("fallbackUrl")) {
            bundle.putString("fallbackUrl", (String) this.arguments.get("fallbackUrl"));
        }
        if (this.arguments.containsKey("clickSource")) {
            bundle.putString("clickSource", (String) this.arguments.get("clickSource"));
        } else {
            // clickSource is always written, as null when absent, so the bundle always carries
            // this optional key.
            bundle.putString("clickSource", null);
        }
        // Every optional key is now in the bundle. A required key is missing only if it was
        // missing from the map.
        return bundle;
    }

    /**
     * Mirrors toBundle key by key, but uses SavedStateHandle.set for every type. It keeps the same
     * defaults and the same rule of writing required keys only when present.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("storyId")) {
            savedStateHandle.set("storyId", (String) this.arguments.get("storyId"));
        }
        if (this.arguments.containsKey("storyUrl")) {
            savedStateHandle.set("storyUrl", (String) this.arguments.get("storyUrl"));
        }
        if (this.arguments.containsKey("pushTriggered")) {
            savedStateHandle.set("pushTriggered", ((Boolean) this.arguments.get("pushTriggered")).booleanValue());
        } else {
            savedStateHandle.set("pushTriggered", false);
        }
        if (this.arguments.containsKey("subCategory")) {
            savedStateHandle.set("subCategory", (String) this.arguments.get("subCategory"));
        }
        if (this.arguments.containsKey("trackingModel")) {
            UnityStoryTrackModel unityStoryTrackModel = (UnityStoryTrackModel) this.arguments.get("trackingModel");
            // Chooses between the Parcelable and Serializable cast with the same test as toBundle,
            // so a null value or a Parcelable class goes through the first branch.
            if (Parcelable.class.isAssignableFrom(UnityStoryTrackModel.class) || unityStoryTrackModel == null) {
                savedStateHandle.set("trackingModel", (Parcelable) Parcelable.class.cast(unityStoryTrackModel));
            } else if (Serializable.class.isAssignableFrom(UnityStoryTrackModel.class)) {
                savedStateHandle.set("trackingModel", (Serializable) Serializable.class.cast(unityStoryTrackModel));
            } else {
                throw new UnsupportedOperationException(UnityStoryTrackModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("categoryId")) {
            savedStateHandle.set("categoryId", (String) this.arguments.get("categoryId"));
        }
        if (this.arguments.containsKey("isDialog")) {
            savedStateHandle.set("isDialog", ((Boolean) this.arguments.get("isDialog")).booleanValue());
        } else {
            savedStateHandle.set("isDialog", false);
        }
        if (this.arguments.containsKey("notValidTypes")) {
            savedStateHandle.set("notValidTypes", (String) this.arguments.get("notValidTypes"));
        }
        if (this.arguments.containsKey("shouldFetch")) {
            savedStateHandle.set("shouldFetch", ((Boolean) this.arguments.get("shouldFetch")).booleanValue());
        } else {
            savedStateHandle.set("shouldFetch", false);
        }
        if (this.arguments.containsKey("embeds")) {
            savedStateHandle.set("embeds", ((Boolean) this.arguments.get("embeds")).booleanValue());
        } else {
            savedStateHandle.set("embeds", false);
        }
        if (this.arguments.containsKey("scrollPos")) {
            savedStateHandle.set("scrollPos", ((Integer) this.arguments.get("scrollPos")).intValue());
        } else {
            savedStateHandle.set("scrollPos", 0);
        }
        if (this.arguments.containsKey("trackingMyView")) {
            MyViewVideoInfo myViewVideoInfo = (MyViewVideoInfo) this.arguments.get("trackingMyView");
            if (Parcelable.class.isAssignableFrom(MyViewVideoInfo.class) || myViewVideoInfo == null) {
                savedStateHandle.set("trackingMyView", (Parcelable) Parcelable.class.cast(myViewVideoInfo));
            } else if (Serializable.class.isAssignableFrom(MyViewVideoInfo.class)) {
                savedStateHandle.set("trackingMyView", (Serializable) Serializable.class.cast(myViewVideoInfo));
            } else {
                throw new UnsupportedOperationException(MyViewVideoInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An explicit null keeps trackingMyView present in the handle, matching what
            // fromSavedStateHandle stores when it is absent.
            savedStateHandle.set("trackingMyView", null);
        }
        if (this.arguments.containsKey("isOpenedFromNews")) {
            savedStateHandle.set("isOpenedFromNews", ((Boolean) this.arguments.get("isOpenedFromNews")).booleanValue());
        } else {
            savedStateHandle.set("isOpenedFromNews", false);
        }
        if (this.arguments.containsKey("fallbackUrl")) {
            savedStateHandle.set("fallbackUrl", (String) this.arguments.get("fallbackUrl"));
        }
        if (this.arguments.containsKey("clickSource")) {
            savedStateHandle.set("clickSource", (String) this.arguments.get("clickSource"));
        } else {
            // Writes null for an absent clickSource so the handle always contains the key.
            savedStateHandle.set("clickSource", null);
        }
        return savedStateHandle;
    }

    /**
     * Reads all fifteen values through the getters, so printing an instance that lacks a boolean
     * or int key throws instead of printing.
     */
    public String toString() {
        return "StoryDetailsFragmentArgs{storyId=" + getStoryId() + ", storyUrl=" + getStoryUrl() + ", pushTriggered=" + getPushTriggered() + ", subCategory=" + getSubCategory() + ", trackingModel=" + getTrackingModel() + ", categoryId=" + getCategoryId() + ", isDialog=" + getIsDialog() + ", notValidTypes=" + getNotValidTypes() + ", shouldFetch=" + getShouldFetch() + ", embeds=" + getEmbeds() + ", scrollPos=" + getScrollPos() + ", trackingMyView=" + getTrackingMyView() + ", isOpenedFromNews=" + getIsOpenedFromNews() + ", fallbackUrl=" + getFallbackUrl() + ", clickSource=" + getClickSource() + "}";
    }

    /**
     * Leaves the map empty. The factories fill it; a caller using this directly must add every key
     * before using the boolean or int getters, hashCode, equals or toString.
     */
    public StoryDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * For each key, compares presence first and then the value, in declaration order, and returns
     * false at the first difference. An entry holding null therefore differs from an absent key.
     * For example, a map with storyId set to null is not equal to an empty map, although both
     * getStoryId calls return null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so only objects of exactly this class can be
        // equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StoryDetailsFragmentArgs storyDetailsFragmentArgs = (StoryDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("storyId") != storyDetailsFragmentArgs.arguments.containsKey("storyId")) {
            return false;
        }
        // Null-aware comparison: two nulls match, and a null never matches a non-null value.
        if (getStoryId() == null ? storyDetailsFragmentArgs.getStoryId() != null : !getStoryId().equals(storyDetailsFragmentArgs.getStoryId())) {
            return false;
        }
        if (this.arguments.containsKey("storyUrl") != storyDetailsFragmentArgs.arguments.containsKey("storyUrl")) {
            return false;
        }
        if (getStoryUrl() == null ? storyDetailsFragmentArgs.getStoryUrl() != null : !getStoryUrl().equals(storyDetailsFragmentArgs.getStoryUrl())) {
            return false;
        }
        // Joins checks of two keys in one condition. Key presence is tested before the unboxing
        // getter, but when neither side has pushTriggered, getPushTriggered is still called and
        // cannot unbox.
        if (this.arguments.containsKey("pushTriggered") != storyDetailsFragmentArgs.arguments.containsKey("pushTriggered") || getPushTriggered() != storyDetailsFragmentArgs.getPushTriggered() || this.arguments.containsKey("subCategory") != storyDetailsFragmentArgs.arguments.containsKey("subCategory")) {
            return false;
        }
        if (getSubCategory() == null ? storyDetailsFragmentArgs.getSubCategory() != null : !getSubCategory().equals(storyDetailsFragmentArgs.getSubCategory())) {
            return false;
        }
        if (this.arguments.containsKey("trackingModel") != storyDetailsFragmentArgs.arguments.containsKey("trackingModel")) {
            return false;
        }
        // Relies on the tracking model's own equals for value comparison.
        if (getTrackingModel() == null ? storyDetailsFragmentArgs.getTrackingModel() != null : !getTrackingModel().equals(storyDetailsFragmentArgs.getTrackingModel())) {
            return false;
        }
        if (this.arguments.containsKey("categoryId") != storyDetailsFragmentArgs.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() == null ? storyDetailsFragmentArgs.getCategoryId() != null : !getCategoryId().equals(storyDetailsFragmentArgs.getCategoryId())) {
            return false;
        }
        if (this.arguments.containsKey("isDialog") != storyDetailsFragmentArgs.arguments.containsKey("isDialog") || getIsDialog() != storyDetailsFragmentArgs.getIsDialog() || this.arguments.containsKey("notValidTypes") != storyDetailsFragmentArgs.arguments.containsKey("notValidTypes")) {
            return false;
        }
        if (getNotValidTypes() == null ? storyDetailsFragmentArgs.getNotValidTypes() != null : !getNotValidTypes().equals(storyDetailsFragmentArgs.getNotValidTypes())) {
            return false;
        }
        // Covers presence and value of shouldFetch, embeds and scrollPos, then presence of
        // trackingMyView, whose value is compared separately below.
        if (this.arguments.containsKey("shouldFetch") != storyDetailsFragmentArgs.arguments.containsKey("shouldFetch") || getShouldFetch() != storyDetailsFragmentArgs.getShouldFetch() || this.arguments.containsKey("embeds") != storyDetailsFragmentArgs.arguments.containsKey("embeds") || getEmbeds() != storyDetailsFragmentArgs.getEmbeds() || this.arguments.containsKey("scrollPos") != storyDetailsFragmentArgs.arguments.containsKey("scrollPos") || getScrollPos() != storyDetailsFragmentArgs.getScrollPos() || this.arguments.containsKey("trackingMyView") != storyDetailsFragmentArgs.arguments.containsKey("trackingMyView")) {
            return false;
        }
        if (getTrackingMyView() == null ? storyDetailsFragmentArgs.getTrackingMyView() != null : !getTrackingMyView().equals(storyDetailsFragmentArgs.getTrackingMyView())) {
            return false;
        }
        if (this.arguments.containsKey("isOpenedFromNews") != storyDetailsFragmentArgs.arguments.containsKey("isOpenedFromNews") || getIsOpenedFromNews() != storyDetailsFragmentArgs.getIsOpenedFromNews() || this.arguments.containsKey("fallbackUrl") != storyDetailsFragmentArgs.arguments.containsKey("fallbackUrl")) {
            return false;
        }
        if (getFallbackUrl() == null ? storyDetailsFragmentArgs.getFallbackUrl() != null : !getFallbackUrl().equals(storyDetailsFragmentArgs.getFallbackUrl())) {
            return false;
        }
        if (this.arguments.containsKey("clickSource") != storyDetailsFragmentArgs.arguments.containsKey("clickSource")) {
            return false;
        }
        if (getClickSource() == null ? storyDetailsFragmentArgs.getClickSource() != null : !getClickSource().equals(storyDetailsFragmentArgs.getClickSource())) {
            return false;
        }
        // Reached only when all fifteen keys agree in both presence and value.
        return true;
    }
}
