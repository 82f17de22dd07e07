/*
 * Collects navigation arguments for a story details screen in a string-keyed map and turns them
 * into StoryDetailsFragmentArgs. A builder starts either from seven explicit values or from the
 * arguments of an existing StoryDetailsFragmentArgs. Chained setters then each overwrite one key
 * and return the same builder, and build hands the map to the args constructor. Getters read keys
 * back with casts, so each key must hold the expected type, and the boolean and int getters also
 * need the key to be present.
 */
package app.story2;

import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo;
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel;

import java.util.HashMap;

public final class StoryDetailsArgsBuilder {
    /**
     * Raw map keyed by argument name. The key strings in setters and getters must match exactly,
     * or they store and read different entries.
     */
    public final HashMap values;

    /**
     * Only storyId is rejected when null; the other six values are stored as given, including
     * null. The booleans and scrollPos are not set here, so their getters fail until the matching
     * setter runs.
     */
    public StoryDetailsArgsBuilder(String storyId, String storyUrl, String subCategory, UnityStoryTrackModel trackingModel, String categoryId, String notValidTypes, String fallbackUrl) {
        if (storyId == null) {
            throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
        }
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.put("storyId", storyId);
        hashMap.put("storyUrl", storyUrl);
        hashMap.put("subCategory", subCategory);
        hashMap.put("trackingModel", trackingModel);
        hashMap.put("categoryId", categoryId);
        hashMap.put("notValidTypes", notValidTypes);
        hashMap.put("fallbackUrl", fallbackUrl);
    }

    /**
     * Starts from another args object's entries. Because putAll copies them into a new map, later
     * setters here do not change navArgs, although the stored objects themselves are shared.
     */
    public StoryDetailsArgsBuilder(StoryDetailsFragmentArgs navArgs) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.putAll(navArgs.arguments);
    }

    /**
     * Repeats the constructor's null check, so this setter can never store a null storyId.
     */
    public final StoryDetailsArgsBuilder setStoryId(String storyId) {
        if (storyId == null) {
            throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
        }
        this.values.put("storyId", storyId);
        return this;
    }

    public final StoryDetailsArgsBuilder setStoryUrl(String storyUrl) {
        this.values.put("storyUrl", storyUrl);
        return this;
    }

    public final StoryDetailsArgsBuilder setPushTriggered(boolean pushTriggered) {
        // Booleans and ints are boxed before storage and unboxed by the getters. An absent key
        // therefore throws NullPointerException there instead of returning false or 0.
        this.values.put("pushTriggered", Boolean.valueOf(pushTriggered));
        return this;
    }

    public final StoryDetailsArgsBuilder setClickSource(String clickSource) {
        this.values.put("clickSource", clickSource);
        return this;
    }

    public final StoryDetailsArgsBuilder setSubCategory(String subCategory) {
        this.values.put("subCategory", subCategory);
        return this;
    }

    public final StoryDetailsArgsBuilder setTrackingModel(UnityStoryTrackModel trackingModel) {
        this.values.put("trackingModel", trackingModel);
        return this;
    }

    public final StoryDetailsArgsBuilder setCategoryId(String categoryId) {
        this.values.put("categoryId", categoryId);
        return this;
    }

    public final StoryDetailsArgsBuilder setTrackingMyView(MyViewVideoInfo trackingMyView) {
        this.values.put("trackingMyView", trackingMyView);
        return this;
    }

    public final StoryDetailsArgsBuilder setIsOpenedFromNews(boolean isOpenedFromNews) {
        this.values.put("isOpenedFromNews", Boolean.valueOf(isOpenedFromNews));
        return this;
    }

    public final StoryDetailsArgsBuilder setNotValidTypes(String notValidTypes) {
        this.values.put("notValidTypes", notValidTypes);
        return this;
    }

    public final StoryDetailsArgsBuilder setShouldFetch(boolean shouldFetch) {
        this.values.put("shouldFetch", Boolean.valueOf(shouldFetch));
        return this;
    }

    public final StoryDetailsArgsBuilder setIsDialog(boolean isDialog) {
        this.values.put("isDialog", Boolean.valueOf(isDialog));
        return this;
    }

    public final StoryDetailsArgsBuilder setScrollPos(int scrollPos) {
        this.values.put("scrollPos", Integer.valueOf(scrollPos));
        return this;
    }

    public final StoryDetailsArgsBuilder setEmbeds(boolean embeds) {
        this.values.put("embeds", Boolean.valueOf(embeds));
        return this;
    }

    public final StoryDetailsArgsBuilder setFallbackUrl(String fallbackUrl) {
        this.values.put("fallbackUrl", fallbackUrl);
        return this;
    }

    public final StoryDetailsFragmentArgs build() {
        // Passes the builder's own map to the args constructor; no copy is made here.
        return new StoryDetailsFragmentArgs(this.values);
    }

    public final UnityStoryTrackModel getTrackingModel() {
        // Object getters return null when the key is missing. They throw ClassCastException if a
        // value of another type was put under that key through the public map.
        return (UnityStoryTrackModel) this.values.get("trackingModel");
    }

    public final String getStoryId() {
        return (String) this.values.get("storyId");
    }

    public final String getClickSource() {
        return (String) this.values.get("clickSource");
    }

    public final MyViewVideoInfo getTrackingMyView() {
        return (MyViewVideoInfo) this.values.get("trackingMyView");
    }

    public final String getSubCategory() {
        return (String) this.values.get("subCategory");
    }

    public final String getCategoryId() {
        return (String) this.values.get("categoryId");
    }

    public final boolean getIsOpenedFromNews() {
        // Example: a builder made with the seven-argument constructor has no isOpenedFromNews
        // entry. The lookup returns null, so booleanValue throws NullPointerException until
        // setIsOpenedFromNews runs.
        return ((Boolean) this.values.get("isOpenedFromNews")).booleanValue();
    }

    public final String getNotValidTypes() {
        return (String) this.values.get("notValidTypes");
    }

    public final boolean getShouldFetch() {
        return ((Boolean) this.values.get("shouldFetch")).booleanValue();
    }

    public final boolean getIsDialog() {
        return ((Boolean) this.values.get("isDialog")).booleanValue();
    }

    public final int getScrollPos() {
        return ((Integer) this.values.get("scrollPos")).intValue();
    }

    public final boolean getEmbeds() {
        return ((Boolean) this.values.get("embeds")).booleanValue();
    }

    public final String getFallbackUrl() {
        return (String) this.values.get("fallbackUrl");
    }

    public final boolean getPushTriggered() {
        return ((Boolean) this.values.get("pushTriggered")).booleanValue();
    }

    public final String getStoryUrl() {
        return (String) this.values.get("storyUrl");
    }
}
