/*
 * Builder for UnityVideoViewFragmentArgs that keeps string, media-item and boolean arguments in a
 * map keyed by argument name. It starts empty or from an existing args object's entries, each
 * setter stores one value and returns the builder for chaining, and build passes the map to the
 * args constructor.
 */
package app.callbacks;

import ch.valneza.unity.sdk.model.data.MediaElement;

import java.util.HashMap;

public final class VideoFeedArgsBuilder {
    public final HashMap values = new HashMap();

    /**
     * Starts from the entries of an existing args object, so values not set again carry over
     * unchanged.
     */
    public VideoFeedArgsBuilder(UnityVideoViewFragmentArgs unityVideoViewFragmentArgs) {
        values.putAll(unityVideoViewFragmentArgs.arguments);
    }

    public final UnityVideoViewFragmentArgs build() {
        return new UnityVideoViewFragmentArgs(this.values);
    }

    public final String getCategoryId() {
        // String and item getters return null for a key that was never set.
        return (String) this.values.get("categoryId");
    }

    public final String getCategoryName() {
        return (String) this.values.get("categoryName");
    }

    public final String getCategoryUrl() {
        return (String) this.values.get("categoryUrl");
    }

    public final boolean getDisplayBackButton() {
        // The flag getters unbox the stored Boolean, so reading a flag that was never set or
        // copied in throws NullPointerException.
        return ((Boolean) this.values.get("displayBackButton")).booleanValue();
    }

    public final boolean getTrackVideoEvent() {
        return ((Boolean) this.values.get("trackVideoEvent")).booleanValue();
    }

    public final String getVideoFeedUrl() {
        return (String) this.values.get("videoFeedUrl");
    }

    public final MediaElement getVideoItem() {
        return (MediaElement) this.values.get("videoItem");
    }

    public final boolean getVideoTeaserShowsVideoDuration() {
        return ((Boolean) this.values.get("videoTeaserShowsVideoDuration")).booleanValue();
    }

    public final VideoFeedArgsBuilder setCategoryId(String categoryId) {
        // Setters accept null and store it as the value; no argument is checked here.
        this.values.put("categoryId", categoryId);
        return this;
    }

    public final VideoFeedArgsBuilder setCategoryName(String categoryName) {
        this.values.put("categoryName", categoryName);
        return this;
    }

    public final VideoFeedArgsBuilder setCategoryUrl(String categoryUrl) {
        this.values.put("categoryUrl", categoryUrl);
        return this;
    }

    public final VideoFeedArgsBuilder setDisplayBackButton(boolean displayBackButton) {
        // The boolean is autoboxed to a Boolean before it is stored.
        this.values.put("displayBackButton", displayBackButton);
        return this;
    }

    public final VideoFeedArgsBuilder setTrackVideoEvent(boolean trackVideoEvent) {
        this.values.put("trackVideoEvent", trackVideoEvent);
        return this;
    }

    public final VideoFeedArgsBuilder setVideoFeedUrl(String videoFeedUrl) {
        this.values.put("videoFeedUrl", videoFeedUrl);
        return this;
    }

    public final VideoFeedArgsBuilder setVideoItem(MediaElement mediaElement) {
        this.values.put("videoItem", mediaElement);
        return this;
    }

    public final VideoFeedArgsBuilder setVideoTeaserShowsVideoDuration(boolean videoTeaserShowsVideoDuration) {
        this.values.put("videoTeaserShowsVideoDuration", videoTeaserShowsVideoDuration);
        return this;
    }

    /**
     * An empty builder has no keys, so each flag getter fails until its setter is called.
     */
    public VideoFeedArgsBuilder() {
    }
}
