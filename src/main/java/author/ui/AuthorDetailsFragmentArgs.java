/*
 * Keeps nine named navigation arguments in one map and converts them from and to a Bundle or a
 * SavedStateHandle under the same keys. The two factories fill the map. They put in defaults for
 * authorId, colorSchema and isVideoItem when these are absent, and they fail on the first absent
 * key among the other six. The getters cast entries back out by key. toBundle and
 * toSavedStateHandle always write the three defaulted keys, and write the other six only when the
 * map holds them. equals, hashCode and toString all read through the getters, so they share the
 * getters' casting rules.
 */
package author.ui;

import android.os.Bundle;
import android.support.v4.media.a0_2;

import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.y2_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Argument values live as map entries rather than typed fields, so each key string must match
 * across the factories, the getters and both writers; a mismatch in one place yields null or a
 * default instead of an error.
 */
public final class AuthorDetailsFragmentArgs implements NavArgs {
    /**
     * Public and mutable, so code outside the factories can add, replace or remove entries; the
     * getters cast whatever is stored and throw ClassCastException on a value of the wrong type.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map: until entries are put, the String getters return null and
     * getIsVideoItem throws, which carries over to equals, hashCode and toString.
     */
    public AuthorDetailsFragmentArgs() {
    }

    /**
     * Returns only after all six required keys pass their checks; any failure throws
     * IllegalArgumentException and the partly filled result is dropped.
     */
    public static AuthorDetailsFragmentArgs fromBundle(Bundle bundle) {
        AuthorDetailsFragmentArgs __result = new AuthorDetailsFragmentArgs();
        // When a0_2.n returns true, authorId must be a non-null string; when it returns false, the
        // empty-string default is stored instead of failing.
        if (a0_2.n(bundle, "authorId", AuthorDetailsFragmentArgs.class)) {
            String authorId = bundle.getString("authorId");
            if (authorId != null) {
                __result.arguments.put("authorId", authorId);
            } else {
                throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.arguments.put("authorId", "");
        }
        // Unlike authorId, colorSchema is stored without a null check, so a null in the bundle
        // stays null; only an absent key gets the default, which is the text "null" and not a null
        // reference.
        if (bundle.containsKey("colorSchema")) {
            __result.arguments.put("colorSchema", bundle.getString("colorSchema"));
        } else {
            __result.arguments.put("colorSchema", "null");
        }
        // Presence picks between l1_2.q and the default false; on the present branch this method
        // does not put isVideoItem itself but hands the map and key to that call.
        if (bundle.containsKey("isVideoItem")) {
            l1_2.q(bundle, "isVideoItem", __result.arguments, "isVideoItem");
        } else {
            __result.arguments.put("isVideoItem", false);
        }
        // The six required keys are checked in a fixed order (mainCategoryFullUrlPath,
        // channelUnity, articleId, articleTitle, videoId, videoTitle), and only the first one that
        // fails is reported.
        if (bundle.containsKey("mainCategoryFullUrlPath")) {
            // Each y2_2.s call gets the current key and, as its last argument, the next one; a
            // false result raises the error naming that next key, so false here reports
            // channelUnity as missing.
            if (y2_2.s(bundle, "mainCategoryFullUrlPath", __result.arguments, "mainCategoryFullUrlPath", "channelUnity")) {
                if (y2_2.s(bundle, "channelUnity", __result.arguments, "channelUnity", "articleId")) {
                    if (y2_2.s(bundle, "articleId", __result.arguments, "articleId", "articleTitle")) {
                        if (y2_2.s(bundle, "articleTitle", __result.arguments, "articleTitle", "videoId")) {
                            if (y2_2.s(bundle, "videoId", __result.arguments, "videoId", "videoTitle")) {
                                // videoTitle is read only once the chain has passed, and
                                // getString's result is stored as is, so it can be null.
                                __result.arguments.put("videoTitle", bundle.getString("videoTitle"));
                                return __result;
                            }
                            throw new IllegalArgumentException("Required argument \"videoTitle\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"articleTitle\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"channelUnity\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"mainCategoryFullUrlPath\" is missing and does not have an android:defaultValue");
    }

    /**
     * Applies the same defaults and required-key order as fromBundle, but every check here is a
     * direct contains call, and each required value is put before the next key is checked.
     */
    public static AuthorDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AuthorDetailsFragmentArgs __result = new AuthorDetailsFragmentArgs();
        // A stored null under authorId is rejected, while a missing key falls back to the empty
        // string.
        if (savedStateHandle.contains("authorId")) {
            String authorId = (String) savedStateHandle.get("authorId");
            if (authorId != null) {
                __result.arguments.put("authorId", authorId);
            } else {
                throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.arguments.put("authorId", "");
        }
        if (savedStateHandle.contains("colorSchema")) {
            __result.arguments.put("colorSchema", (String) savedStateHandle.get("colorSchema"));
        } else {
            __result.arguments.put("colorSchema", "null");
        }
        if (savedStateHandle.contains("isVideoItem")) {
            // The value is unboxed into a primitive before it is stored, so a null under
            // isVideoItem throws NullPointerException here instead of reaching the map.
            boolean isVideoItem = (Boolean) savedStateHandle.get("isVideoItem");
            __result.arguments.put("isVideoItem", isVideoItem);
        } else {
            __result.arguments.put("isVideoItem", false);
        }
        // contains tests only the key, so a required key mapped to null passes and null is stored;
        // a handle with mainCategoryFullUrlPath set to null and all other keys present returns
        // normally, with that getter giving null.
        if (savedStateHandle.contains("mainCategoryFullUrlPath")) {
            __result.arguments.put("mainCategoryFullUrlPath", (String) savedStateHandle.get("mainCategoryFullUrlPath"));
            if (savedStateHandle.contains("channelUnity")) {
                __result.arguments.put("channelUnity", (String) savedStateHandle.get("channelUnity"));
                if (savedStateHandle.contains("articleId")) {
                    __result.arguments.put("articleId", (String) savedStateHandle.get("articleId"));
                    if (savedStateHandle.contains("articleTitle")) {
                        __result.arguments.put("articleTitle", (String) savedStateHandle.get("articleTitle"));
                        if (savedStateHandle.contains("videoId")) {
                            __result.arguments.put("videoId", (String) savedStateHandle.get("videoId"));
                            if (savedStateHandle.contains("videoTitle")) {
                                __result.arguments.put("videoTitle", (String) savedStateHandle.get("videoTitle"));
                                return __result;
                            }
                            throw new IllegalArgumentException("Required argument \"videoTitle\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"articleTitle\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"channelUnity\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"mainCategoryFullUrlPath\" is missing and does not have an android:defaultValue");
    }

    /**
     * The String getters return null both for a missing key and for a stored null; none of them
     * applies the defaults, which only the factories and writers supply.
     */
    public String getAuthorId() {
        return (String) this.arguments.get("authorId");
    }

    public String getColorSchema() {
        return (String) this.arguments.get("colorSchema");
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException when the map has no
     * isVideoItem entry or holds null there.
     */
    public boolean getIsVideoItem() {
        return (Boolean) this.arguments.get("isVideoItem");
    }

    public String getMainCategoryFullUrlPath() {
        return (String) this.arguments.get("mainCategoryFullUrlPath");
    }

    public String getChannelUnity() {
        return (String) this.arguments.get("channelUnity");
    }

    public String getArticleId() {
        return (String) this.arguments.get("articleId");
    }

    public String getArticleTitle() {
        return (String) this.arguments.get("articleTitle");
    }

    public String getVideoId() {
        return (String) this.arguments.get("videoId");
    }

    public String getVideoTitle() {
        return (String) this.arguments.get("videoTitle");
    }

    /**
     * Builds a new Bundle on each call. The three defaulted keys are always written, falling back
     * to "", "null" and false. A required key absent from the map is left out, so fromBundle would
     * reject the result.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("authorId")) {
            __result.putString("authorId", (String) this.arguments.get("authorId"));
        } else {
            __result.putString("authorId", "");
        }
        if (this.arguments.containsKey("colorSchema")) {
            __result.putString("colorSchema", (String) this.arguments.get("colorSchema"));
        } else {
            __result.putString("colorSchema", "null");
        }
        // putBoolean takes a primitive, so the stored Boolean is unboxed here and must not be
        // null.
        if (this.arguments.containsKey("isVideoItem")) {
            __result.putBoolean("isVideoItem", (Boolean) this.arguments.get("isVideoItem"));
        } else {
            __result.putBoolean("isVideoItem", false);
        }
        if (this.arguments.containsKey("mainCategoryFullUrlPath")) {
            __result.putString("mainCategoryFullUrlPath", (String) this.arguments.get("mainCategoryFullUrlPath"));
        }
        if (this.arguments.containsKey("channelUnity")) {
            __result.putString("channelUnity", (String) this.arguments.get("channelUnity"));
        }
        if (this.arguments.containsKey("articleId")) {
            __result.putString("articleId", (String) this.arguments.get("articleId"));
        }
        if (this.arguments.containsKey("articleTitle")) {
            __result.putString("articleTitle", (String) this.arguments.get("articleTitle"));
        }
        if (this.arguments.containsKey("videoId")) {
            __result.putString("videoId", (String) this.arguments.get("videoId"));
        }
        if (this.arguments.containsKey("videoTitle")) {
            __result.putString("videoTitle", (String) this.arguments.get("videoTitle"));
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key, writing into a fresh SavedStateHandle so fromSavedStateHandle
     * can read it back under the same names.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("authorId")) {
            __result.set("authorId", (String) this.arguments.get("authorId"));
        } else {
            __result.set("authorId", "");
        }
        if (this.arguments.containsKey("colorSchema")) {
            __result.set("colorSchema", (String) this.arguments.get("colorSchema"));
        } else {
            __result.set("colorSchema", "null");
        }
        if (this.arguments.containsKey("isVideoItem")) {
            boolean isVideoItem = (Boolean) this.arguments.get("isVideoItem");
            __result.set("isVideoItem", isVideoItem);
        } else {
            __result.set("isVideoItem", false);
        }
        if (this.arguments.containsKey("mainCategoryFullUrlPath")) {
            __result.set("mainCategoryFullUrlPath", (String) this.arguments.get("mainCategoryFullUrlPath"));
        }
        if (this.arguments.containsKey("channelUnity")) {
            __result.set("channelUnity", (String) this.arguments.get("channelUnity"));
        }
        if (this.arguments.containsKey("articleId")) {
            __result.set("articleId", (String) this.arguments.get("articleId"));
        }
        if (this.arguments.containsKey("articleTitle")) {
            __result.set("articleTitle", (String) this.arguments.get("articleTitle"));
        }
        if (this.arguments.containsKey("videoId")) {
            __result.set("videoId", (String) this.arguments.get("videoId"));
        }
        if (this.arguments.containsKey("videoTitle")) {
            __result.set("videoTitle", (String) this.arguments.get("videoTitle"));
        }
        return __result;
    }

    /**
     * Walks the nine keys in declaration order, testing first whether each is present in both maps
     * and then whether the values match, with null equal to null; the first difference returns
     * false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AuthorDetailsFragmentArgs that = (AuthorDetailsFragmentArgs) object;
        // Presence is compared apart from the value because a getter returns null both for an
        // absent key and for a stored null; without this, a map lacking authorId would equal one
        // holding null there.
        if (this.arguments.containsKey("authorId") != that.arguments.containsKey("authorId")) {
            return false;
        }
        if (getAuthorId() != null ? !getAuthorId().equals(that.getAuthorId()) : that.getAuthorId() != null) {
            return false;
        }
        if (this.arguments.containsKey("colorSchema") != that.arguments.containsKey("colorSchema")) {
            return false;
        }
        if (getColorSchema() != null ? !getColorSchema().equals(that.getColorSchema()) : that.getColorSchema() != null) {
            return false;
        }
        if (this.arguments.containsKey("isVideoItem") != that.arguments.containsKey("isVideoItem")) {
            return false;
        }
        // Compared as primitives through getIsVideoItem, so if both maps lack isVideoItem the
        // presence check above passes and this call throws.
        if (getIsVideoItem() != that.getIsVideoItem()) {
            return false;
        }
        if (this.arguments.containsKey("mainCategoryFullUrlPath") != that.arguments.containsKey("mainCategoryFullUrlPath")) {
            return false;
        }
        if (getMainCategoryFullUrlPath() != null ? !getMainCategoryFullUrlPath().equals(that.getMainCategoryFullUrlPath()) : that.getMainCategoryFullUrlPath() != null) {
            return false;
        }
        if (this.arguments.containsKey("channelUnity") != that.arguments.containsKey("channelUnity")) {
            return false;
        }
        if (getChannelUnity() != null ? !getChannelUnity().equals(that.getChannelUnity()) : that.getChannelUnity() != null) {
            return false;
        }
        if (this.arguments.containsKey("articleId") != that.arguments.containsKey("articleId")) {
            return false;
        }
        if (getArticleId() != null ? !getArticleId().equals(that.getArticleId()) : that.getArticleId() != null) {
            return false;
        }
        if (this.arguments.containsKey("articleTitle") != that.arguments.containsKey("articleTitle")) {
            return false;
        }
        if (getArticleTitle() != null ? !getArticleTitle().equals(that.getArticleTitle()) : that.getArticleTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
            return false;
        }
        if (this.arguments.containsKey("videoTitle") != that.arguments.containsKey("videoTitle")) {
            return false;
        }
        // For the last key the comparison returns true directly when the videoTitle values match,
        // which ends the walk.
        if (getVideoTitle() != null ? getVideoTitle().equals(that.getVideoTitle()) : that.getVideoTitle() == null) {
            return true;
        }
        return false;
    }

    /**
     * Folds the nine values in the same order as equals, starting from 1 with multiplier 31, using
     * 0 for a null string and 1 or 0 for isVideoItem; key presence is not hashed, which still
     * gives equal objects equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 0;
        // With authorId and colorSchema both null this is ((1*31+0)*31+0)*31 = 29791, and
        // isVideoItem true adds 1 for 29792 before the six remaining folds, where int overflow
        // wraps silently.
        int result2 = ((((1 * 31) + (getAuthorId() != null ? getAuthorId().hashCode() : 0)) * 31) + (getColorSchema() != null ? getColorSchema().hashCode() : 0)) * 31;
        // result stays 0 and serves only as the null contribution of videoTitle in the final fold.
        int i = 1;
        if (!getIsVideoItem()) {
            i = 0;
        }
        return ((((((((((((result2 + i) * 31) + (getMainCategoryFullUrlPath() != null ? getMainCategoryFullUrlPath().hashCode() : 0)) * 31) + (getChannelUnity() != null ? getChannelUnity().hashCode() : 0)) * 31) + (getArticleId() != null ? getArticleId().hashCode() : 0)) * 31) + (getArticleTitle() != null ? getArticleTitle().hashCode() : 0)) * 31) + (getVideoId() != null ? getVideoId().hashCode() : 0)) * 31) + (getVideoTitle() != null ? getVideoTitle().hashCode() : result);
    }

    /**
     * Calls every getter, so it prints null for absent strings but throws when isVideoItem is
     * absent.
     */
    @Override
    public String toString() {
        return "AuthorDetailsFragmentArgs{authorId=" + getAuthorId() + ", colorSchema=" + getColorSchema() + ", isVideoItem=" + getIsVideoItem() + ", mainCategoryFullUrlPath=" + getMainCategoryFullUrlPath() + ", channelUnity=" + getChannelUnity() + ", articleId=" + getArticleId() + ", articleTitle=" + getArticleTitle() + ", videoId=" + getVideoId() + ", videoTitle=" + getVideoTitle() + "}";
    }
}
