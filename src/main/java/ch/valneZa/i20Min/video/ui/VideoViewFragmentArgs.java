/*
 * Holds the eight arguments of the video view screen in one string-keyed map and moves them
 * between that map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each
 * key and put a default when the key is absent: false for the three flags and null for the rest.
 * Every instance they return therefore holds all eight keys. toBundle and toSavedStateHandle write
 * the same keys back, again with defaults for absent keys. The nested Builder edits its own map,
 * and build() copies it into a new instance, whose typed getters, equals, hashCode and toString
 * all read from that one map.
 */
package ch.valneZa.i20Min.video.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.valneza.unity.sdk.model.data.MediaElement;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can hand these arguments over. The boolean getters
 * unbox the stored value, so they need the key present with a non-null Boolean. fromBundle,
 * fromSavedStateHandle and a Builder that sets each flag all meet that need.
 */
public class VideoViewFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, holding Boolean, String or MediaElement values. The nullable
     * arguments may map a key to null, and containsKey still reports such a key as present.
     */
    public final HashMap arguments;

    /**
     * Starts with an empty map; fromBundle and fromSavedStateHandle fill it right after
     * construction.
     */
    public VideoViewFragmentArgs() {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
    }

    /**
     * Copies the given entries into a fresh map, so later puts on the caller's map, such as a
     * Builder's, do not show in this instance. Only the map is new; the values inside it are the
     * same objects.
     */
    public VideoViewFragmentArgs(HashMap hashMap) {
        HashMap copy = new HashMap();
        this.arguments = copy;
        copy.putAll(hashMap);
    }

    @NonNull
    public static VideoViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VideoViewFragmentArgs videoViewFragmentArgs = new VideoViewFragmentArgs();
        // Set before any read so a MediaElement parcelled into the bundle can be unmarshalled with
        // this app's class loader rather than the framework's.
        bundle.setClassLoader(VideoViewFragmentArgs.class.getClassLoader());
        // A missing flag defaults to false; trackVideoEvent and videoTeaserShowsVideoDuration
        // follow the same pattern below.
        if (bundle.containsKey("displayBackButton")) {
            videoViewFragmentArgs.arguments.put("displayBackButton", Boolean.valueOf(bundle.getBoolean("displayBackButton")));
        } else {
            videoViewFragmentArgs.arguments.put("displayBackButton", Boolean.valueOf(false));
        }
        if (bundle.containsKey("videoItem")) {
            // Checks at run time that MediaElement can travel in a Bundle at all. If it can,
            // bundle.get returns whatever object was stored, and the cast throws
            // ClassCastException if that object is of another type.
            if (Parcelable.class.isAssignableFrom(MediaElement.class) || Serializable.class.isAssignableFrom(MediaElement.class)) {
                videoViewFragmentArgs.arguments.put("videoItem", (MediaElement) bundle.get("videoItem"));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(MediaElement.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        } else {
            // An absent video item is stored as an explicit null. containsKey then returns true,
            // so equals treats this the same as a video item that was passed as null.
            videoViewFragmentArgs.arguments.put("videoItem", null);
        }
        if (bundle.containsKey("videoFeedUrl")) {
            // getString returns null when the key maps to null, so a present-but-null URL and an
            // absent one both end up as null here; the category strings below behave the same way.
            videoViewFragmentArgs.arguments.put("videoFeedUrl", bundle.getString("videoFeedUrl"));
        } else {
            videoViewFragmentArgs.arguments.put("videoFeedUrl", null);
        }
        if (bundle.containsKey("categoryName")) {
            videoViewFragmentArgs.arguments.put("categoryName", bundle.getString("categoryName"));
        } else {
            videoViewFragmentArgs.arguments.put("categoryName", null);
        }
        if (bundle.containsKey("categoryUrl")) {
            videoViewFragmentArgs.arguments.put("categoryUrl", bundle.getString("categoryUrl"));
        } else {
            videoViewFragmentArgs.arguments.put("categoryUrl", null);
        }
        if (bundle.containsKey("trackVideoEvent")) {
            videoViewFragmentArgs.arguments.put("trackVideoEvent", Boolean.valueOf(bundle.getBoolean("trackVideoEvent")));
        } else {
            videoViewFragmentArgs.arguments.put("trackVideoEvent", Boolean.valueOf(false));
        }
        if (bundle.containsKey("categoryId")) {
            videoViewFragmentArgs.arguments.put("categoryId", bundle.getString("categoryId"));
        } else {
            videoViewFragmentArgs.arguments.put("categoryId", null);
        }
        if (bundle.containsKey("videoTeaserShowsVideoDuration")) {
            videoViewFragmentArgs.arguments.put("videoTeaserShowsVideoDuration", Boolean.valueOf(bundle.getBoolean("videoTeaserShowsVideoDuration")));
        } else {
            videoViewFragmentArgs.arguments.put("videoTeaserShowsVideoDuration", Boolean.valueOf(false));
        }
        return videoViewFragmentArgs;
    }

    @NonNull
    public static VideoViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        VideoViewFragmentArgs videoViewFragmentArgs = new VideoViewFragmentArgs();
        // Each Boolean read here is unboxed and then boxed again, so a flag key stored with a null
        // value throws NullPointerException. The String and MediaElement reads below are plain
        // casts and may stay null.
        if (savedStateHandle.contains("displayBackButton")) {
            videoViewFragmentArgs.arguments.put("displayBackButton", Boolean.valueOf(((Boolean) savedStateHandle.get("displayBackButton")).booleanValue()));
        } else {
            videoViewFragmentArgs.arguments.put("displayBackButton", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("videoItem")) {
            // Only a cast is done here, with no Parcelable or Serializable check as in fromBundle;
            // a value of another type throws ClassCastException.
            videoViewFragmentArgs.arguments.put("videoItem", (MediaElement) savedStateHandle.get("videoItem"));
        } else {
            videoViewFragmentArgs.arguments.put("videoItem", null);
        }
        if (savedStateHandle.contains("videoFeedUrl")) {
            videoViewFragmentArgs.arguments.put("videoFeedUrl", (String) savedStateHandle.get("videoFeedUrl"));
        } else {
            videoViewFragmentArgs.arguments.put("videoFeedUrl", null);
        }
        if (savedStateHandle.contains("categoryName")) {
            videoViewFragmentArgs.arguments.put("categoryName", (String) savedStateHandle.get("categoryName"));
        } else {
            videoViewFragmentArgs.arguments.put("categoryName", null);
        }
        if (savedStateHandle.contains("categoryUrl")) {
            videoViewFragmentArgs.arguments.put("categoryUrl", (String) savedStateHandle.get("categoryUrl"));
        } else {
            videoViewFragmentArgs.arguments.put("categoryUrl", null);
        }
        if (savedStateHandle.contains("trackVideoEvent")) {
            videoViewFragmentArgs.arguments.put("trackVideoEvent", Boolean.valueOf(((Boolean) savedStateHandle.get("trackVideoEvent")).booleanValue()));
        } else {
            videoViewFragmentArgs.arguments.put("trackVideoEvent", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("categoryId")) {
            videoViewFragmentArgs.arguments.put("categoryId", (String) savedStateHandle.get("categoryId"));
        } else {
            videoViewFragmentArgs.arguments.put("categoryId", null);
        }
        if (savedStateHandle.contains("videoTeaserShowsVideoDuration")) {
            videoViewFragmentArgs.arguments.put("videoTeaserShowsVideoDuration", Boolean.valueOf(((Boolean) savedStateHandle.get("videoTeaserShowsVideoDuration")).booleanValue()));
        } else {
            videoViewFragmentArgs.arguments.put("videoTeaserShowsVideoDuration", Boolean.valueOf(false));
        }
        return videoViewFragmentArgs;
    }

    @Nullable
    public String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }

    @Nullable
    public String getCategoryName() {
        return (String) this.arguments.get("categoryName");
    }

    @Nullable
    public String getCategoryUrl() {
        return (String) this.arguments.get("categoryUrl");
    }

    /**
     * Unboxes the stored Boolean. It throws NullPointerException on an instance whose map lacks
     * this key, such as new Builder().build() when the flag was never set; the other two flag
     * getters behave the same way.
     */
    public boolean getDisplayBackButton() {
        return ((Boolean) this.arguments.get("displayBackButton")).booleanValue();
    }

    public boolean getTrackVideoEvent() {
        return ((Boolean) this.arguments.get("trackVideoEvent")).booleanValue();
    }

    @Nullable
    public String getVideoFeedUrl() {
        return (String) this.arguments.get("videoFeedUrl");
    }

    @Nullable
    public MediaElement getVideoItem() {
        return (MediaElement) this.arguments.get("videoItem");
    }

    public boolean getVideoTeaserShowsVideoDuration() {
        return ((Boolean) this.arguments.get("videoTeaserShowsVideoDuration")).booleanValue();
    }

    /**
     * Writes all eight keys even when the map lacks some, falling back to false or null. Calling
     * fromBundle on the result therefore gives an instance whose map holds every key.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("displayBackButton")) {
            bundle.putBoolean("displayBackButton", ((Boolean) this.arguments.get("displayBackButton")).booleanValue());
        } else {
            bundle.putBoolean("displayBackButton", false);
        }
        if (this.arguments.containsKey("videoItem")) {
            MediaElement mediaElement = (MediaElement) this.arguments.get("videoItem");
            // A null video item, or any item when MediaElement is Parcelable, goes through
            // putParcelable. Only a non-null item of a MediaElement that is Serializable but not
            // Parcelable goes through putSerializable. Any other case throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(MediaElement.class) && mediaElement != null) {
                if (Serializable.class.isAssignableFrom(MediaElement.class)) {
                    bundle.putSerializable("videoItem", (Serializable) Serializable.class.cast(mediaElement));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(MediaElement.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                bundle.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(mediaElement));
            }
        } else {
            // With no video item key, the entry is still written as null, so the receiving side
            // finds the key present.
            bundle.putSerializable("videoItem", null);
        }
        if (this.arguments.containsKey("videoFeedUrl")) {
            bundle.putString("videoFeedUrl", (String) this.arguments.get("videoFeedUrl"));
        } else {
            bundle.putString("videoFeedUrl", null);
        }
        if (this.arguments.containsKey("categoryName")) {
            bundle.putString("categoryName", (String) this.arguments.get("categoryName"));
        } else {
            bundle.putString("categoryName", null);
        }
        if (this.arguments.containsKey("categoryUrl")) {
            bundle.putString("categoryUrl", (String) this.arguments.get("categoryUrl"));
        } else {
            bundle.putString("categoryUrl", null);
        }
        if (this.arguments.containsKey("trackVideoEvent")) {
            bundle.putBoolean("trackVideoEvent", ((Boolean) this.arguments.get("trackVideoEvent")).booleanValue());
        } else {
            bundle.putBoolean("trackVideoEvent", false);
        }
        if (this.arguments.containsKey("categoryId")) {
            bundle.putString("categoryId", (String) this.arguments.get("categoryId"));
        } else {
            bundle.putString("categoryId", null);
        }
        if (this.arguments.containsKey("videoTeaserShowsVideoDuration")) {
            bundle.putBoolean("videoTeaserShowsVideoDuration", ((Boolean) this.arguments.get("videoTeaserShowsVideoDuration")).booleanValue());
        } else {
            bundle.putBoolean("videoTeaserShowsVideoDuration", false);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle key for key, with the same defaults and the same
     * Parcelable-then-Serializable choice for the video item. The values go into a new
     * SavedStateHandle instead of a Bundle.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("displayBackButton")) {
            savedStateHandle.set("displayBackButton", (Boolean) this.arguments.get("displayBackButton"));
        } else {
            savedStateHandle.set("displayBackButton", Boolean.valueOf(false));
        }
        if (this.arguments.containsKey("videoItem")) {
            MediaElement mediaElement = (MediaElement) this.arguments.get("videoItem");
            if (!Parcelable.class.isAssignableFrom(MediaElement.class) && mediaElement != null) {
                if (Serializable.class.isAssignableFrom(MediaElement.class)) {
                    savedStateHandle.set("videoItem", (Serializable) Serializable.class.cast(mediaElement));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(MediaElement.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                savedStateHandle.set("videoItem", (Parcelable) Parcelable.class.cast(mediaElement));
            }
        } else {
            savedStateHandle.set("videoItem", null);
        }
        if (this.arguments.containsKey("videoFeedUrl")) {
            savedStateHandle.set("videoFeedUrl", (String) this.arguments.get("videoFeedUrl"));
        } else {
            savedStateHandle.set("videoFeedUrl", null);
        }
        if (this.arguments.containsKey("categoryName")) {
            savedStateHandle.set("categoryName", (String) this.arguments.get("categoryName"));
        } else {
            savedStateHandle.set("categoryName", null);
        }
        if (this.arguments.containsKey("categoryUrl")) {
            savedStateHandle.set("categoryUrl", (String) this.arguments.get("categoryUrl"));
        } else {
            savedStateHandle.set("categoryUrl", null);
        }
        if (this.arguments.containsKey("trackVideoEvent")) {
            savedStateHandle.set("trackVideoEvent", (Boolean) this.arguments.get("trackVideoEvent"));
        } else {
            savedStateHandle.set("trackVideoEvent", Boolean.valueOf(false));
        }
        if (this.arguments.containsKey("categoryId")) {
            savedStateHandle.set("categoryId", (String) this.arguments.get("categoryId"));
        } else {
            savedStateHandle.set("categoryId", null);
        }
        if (this.arguments.containsKey("videoTeaserShowsVideoDuration")) {
            savedStateHandle.set("videoTeaserShowsVideoDuration", (Boolean) this.arguments.get("videoTeaserShowsVideoDuration"));
        } else {
            savedStateHandle.set("videoTeaserShowsVideoDuration", Boolean.valueOf(false));
        }
        return savedStateHandle;
    }

    /**
     * Two instances are equal only if, for each of the eight keys, both maps either have or lack
     * it and the typed values match. Nullable values are checked for null before equals is called
     * on them. The flag comparisons go through the getters, so they need the flag keys present.
     */
    @Override
    public boolean equals(Object object) {
        Object obj = object;
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VideoViewFragmentArgs videoViewFragmentArgs = (VideoViewFragmentArgs) obj;
        if (this.arguments.containsKey("displayBackButton") != videoViewFragmentArgs.arguments.containsKey("displayBackButton") || getDisplayBackButton() != videoViewFragmentArgs.getDisplayBackButton() || this.arguments.containsKey("videoItem") != videoViewFragmentArgs.arguments.containsKey("videoItem")) {
            return false;
        }
        // Null on both sides counts as equal; otherwise MediaElement.equals decides. The three
        // string checks below use the same rule.
        if (getVideoItem() == null ? videoViewFragmentArgs.getVideoItem() != null : !getVideoItem().equals(videoViewFragmentArgs.getVideoItem())) {
            return false;
        }
        if (this.arguments.containsKey("videoFeedUrl") != videoViewFragmentArgs.arguments.containsKey("videoFeedUrl")) {
            return false;
        }
        if (getVideoFeedUrl() == null ? videoViewFragmentArgs.getVideoFeedUrl() != null : !getVideoFeedUrl().equals(videoViewFragmentArgs.getVideoFeedUrl())) {
            return false;
        }
        if (this.arguments.containsKey("categoryName") != videoViewFragmentArgs.arguments.containsKey("categoryName")) {
            return false;
        }
        if (getCategoryName() == null ? videoViewFragmentArgs.getCategoryName() != null : !getCategoryName().equals(videoViewFragmentArgs.getCategoryName())) {
            return false;
        }
        if (this.arguments.containsKey("categoryUrl") != videoViewFragmentArgs.arguments.containsKey("categoryUrl")) {
            return false;
        }
        if (getCategoryUrl() == null ? videoViewFragmentArgs.getCategoryUrl() != null : !getCategoryUrl().equals(videoViewFragmentArgs.getCategoryUrl())) {
            return false;
        }
        if (this.arguments.containsKey("trackVideoEvent") != videoViewFragmentArgs.arguments.containsKey("trackVideoEvent") || getTrackVideoEvent() != videoViewFragmentArgs.getTrackVideoEvent() || this.arguments.containsKey("categoryId") != videoViewFragmentArgs.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() == null ? videoViewFragmentArgs.getCategoryId() != null : !getCategoryId().equals(videoViewFragmentArgs.getCategoryId())) {
            return false;
        }
        if (this.arguments.containsKey("videoTeaserShowsVideoDuration") != videoViewFragmentArgs.arguments.containsKey("videoTeaserShowsVideoDuration")) {
            return false;
        }
        if (getVideoTeaserShowsVideoDuration() != videoViewFragmentArgs.getVideoTeaserShowsVideoDuration()) {
            result = false;
        }
        return result;
    }

    /**
     * Folds the eight values in key order as h*31 + value, using 1 or 0 for a flag and 0 for a
     * null value, and lets int overflow wrap. With every flag false and every value null, h runs
     * 961, 29791, 923521, 28629151 and 887503681. Then 887503681*31 wraps to 1742810335, and
     * 1742810335*31 wraps to -1807454463, which is the result. It hashes the same values equals
     * compares, so equal instances hash equally.
     */
    @Override
    public int hashCode() {
        int displayBackButtonBit;
        int trackVideoEventBit = 1;
        int durationBit = 0;
        if (getDisplayBackButton()) {
            displayBackButtonBit = 1;
        } else {
            displayBackButtonBit = 0;
        }
        int hashWithVideoItem = 31 * (displayBackButtonBit + 31);
        if (getVideoItem() != null) {
            hashWithVideoItem += getVideoItem().hashCode();
        }
        int hashWithFeedUrl = hashWithVideoItem * 31;
        if (getVideoFeedUrl() != null) {
            hashWithFeedUrl += getVideoFeedUrl().hashCode();
        }
        int hashWithCategoryName = hashWithFeedUrl * 31;
        if (getCategoryName() != null) {
            hashWithCategoryName += getCategoryName().hashCode();
        }
        int hashWithCategoryUrl = hashWithCategoryName * 31;
        if (getCategoryUrl() != null) {
            hashWithCategoryUrl += getCategoryUrl().hashCode();
        }
        int hashBeforeTrackEvent = hashWithCategoryUrl * 31;
        if (!getTrackVideoEvent()) {
            trackVideoEventBit = 0;
        }
        // Same h*31 + value step as the others, only written with the add placed before the
        // following multiply.
        int hashWithCategoryId = (hashBeforeTrackEvent + trackVideoEventBit) * 31;
        if (getCategoryId() != null) {
            hashWithCategoryId += getCategoryId().hashCode();
        }
        int hashBeforeDuration = hashWithCategoryId * 31;
        if (getVideoTeaserShowsVideoDuration()) {
            durationBit = 1;
        }
        return hashBeforeDuration + durationBit;
    }

    /**
     * Built from the getters, so it needs the three flag keys present; an absent or null nullable
     * value prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoViewFragmentArgs{displayBackButton=");
        sb.append(getDisplayBackButton());
        sb.append(", videoItem=");
        sb.append(getVideoItem());
        sb.append(", videoFeedUrl=");
        sb.append(getVideoFeedUrl());
        sb.append(", categoryName=");
        sb.append(getCategoryName());
        sb.append(", categoryUrl=");
        sb.append(getCategoryUrl());
        sb.append(", trackVideoEvent=");
        sb.append(getTrackVideoEvent());
        sb.append(", categoryId=");
        sb.append(getCategoryId());
        sb.append(", videoTeaserShowsVideoDuration=");
        sb.append(getVideoTeaserShowsVideoDuration());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Mutable argument map edited through setters that each return this, so calls can be chained.
     * build() hands a copy of the map to the new instance, so the builder can keep being changed
     * without affecting instances already built.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of another instance's map, so any keys that instance lacks stay
         * absent here too.
         */
        public Builder(@NonNull VideoViewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts empty. The flag getters on this builder, and on the instance it builds, need each
         * flag to be set first.
         */
        public Builder() {
        }

        @NonNull
        public Builder setDisplayBackButton(boolean displayBackButton) {
            this.arguments.put("displayBackButton", Boolean.valueOf(displayBackButton));
            return this;
        }

        @NonNull
        public Builder setTrackVideoEvent(boolean trackVideoEvent) {
            this.arguments.put("trackVideoEvent", Boolean.valueOf(trackVideoEvent));
            return this;
        }

        @NonNull
        public Builder setVideoTeaserShowsVideoDuration(boolean videoTeaserShowsVideoDuration) {
            this.arguments.put("videoTeaserShowsVideoDuration", Boolean.valueOf(videoTeaserShowsVideoDuration));
            return this;
        }

        @NonNull
        public VideoViewFragmentArgs build() {
            return new VideoViewFragmentArgs(this.arguments);
        }

        @Nullable
        public String getCategoryId() {
            return (String) this.arguments.get("categoryId");
        }

        @Nullable
        public String getCategoryName() {
            return (String) this.arguments.get("categoryName");
        }

        @Nullable
        public String getCategoryUrl() {
            return (String) this.arguments.get("categoryUrl");
        }

        /**
         * Same unboxing rule as the outer getter: the flag must have been set here or copied in
         * from the original.
         */
        public boolean getDisplayBackButton() {
            return ((Boolean) this.arguments.get("displayBackButton")).booleanValue();
        }

        public boolean getTrackVideoEvent() {
            return ((Boolean) this.arguments.get("trackVideoEvent")).booleanValue();
        }

        @Nullable
        public String getVideoFeedUrl() {
            return (String) this.arguments.get("videoFeedUrl");
        }

        @Nullable
        public MediaElement getVideoItem() {
            return (MediaElement) this.arguments.get("videoItem");
        }

        public boolean getVideoTeaserShowsVideoDuration() {
            return ((Boolean) this.arguments.get("videoTeaserShowsVideoDuration")).booleanValue();
        }

        @NonNull
        public Builder setCategoryId(@Nullable String categoryId) {
            // Putting null still adds the key, and equals tells a key set to null apart from one
            // never set.
            this.arguments.put("categoryId", categoryId);
            return this;
        }

        @NonNull
        public Builder setCategoryName(@Nullable String categoryName) {
            this.arguments.put("categoryName", categoryName);
            return this;
        }

        @NonNull
        public Builder setCategoryUrl(@Nullable String categoryUrl) {
            this.arguments.put("categoryUrl", categoryUrl);
            return this;
        }

        @NonNull
        public Builder setVideoFeedUrl(@Nullable String videoFeedUrl) {
            this.arguments.put("videoFeedUrl", videoFeedUrl);
            return this;
        }

        /**
         * Accepts null; toBundle and toSavedStateHandle then write that null through the
         * Parcelable branch.
         */
        @NonNull
        public Builder setVideoItem(@Nullable MediaElement videoItem) {
            this.arguments.put("videoItem", videoItem);
            return this;
        }
    }
}
