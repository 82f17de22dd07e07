/*
 * Holds article parameters as a mutable map keyed by fixed string names, which the builder fills
 * and then hands to ArticleParams through build. A builder starts either from an existing
 * ArticleParams, copying its entries, or from fourteen explicit values; chained setters then
 * overwrite single entries and getters read them back by the same key. Boolean and int getters
 * unbox the stored value, so reading a key that was never stored throws NullPointerException. The
 * explicit-value constructor never stores fullscreen, isLifestyle or isOpenedFromNews, so those
 * setters must be called before their getters.
 */
package app.story2;

import java.util.HashMap;

public final class ArticleParamsBuilder {
    /**
     * Backing store for every parameter, holding String, Integer or Boolean values under the
     * literal names used in the getters and setters; a key typo in one method silently separates
     * it from its counterpart.
     */
    public final HashMap values;

    public ArticleParamsBuilder(ArticleParams original) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // Copies the original's entries into a new map, so later setter calls on this builder
        // replace entries here and not in original.values; the values themselves are not copied.
        hashMap.putAll(original.values);
    }

    public final ArticleParams build() {
        // Passes this builder's own map rather than a fresh copy, so whether later setter calls
        // affect the built ArticleParams depends on how its constructor treats the map.
        return new ArticleParams(this.values);
    }

    public final String getArticleAuthor() {
        return (String) this.values.get("articleAuthor");
    }

    public final String getArticlePublished() {
        return (String) this.values.get("articlePublished");
    }

    public final String getArticleType() {
        return (String) this.values.get("articleType");
    }

    public final String getCategoryId() {
        return (String) this.values.get("categoryId");
    }

    public final String getCategoryName() {
        return (String) this.values.get("categoryName");
    }

    public final int getCommentsCount() {
        // Unboxes the stored Integer, so this throws NullPointerException if commentsCount was
        // never put, for example on a builder copied from params that lack it.
        return ((Integer) this.values.get("commentsCount")).intValue();
    }

    public final boolean getFullscreen() {
        // The explicit-value constructor never stores this key, so calling this before
        // setFullscreen throws NullPointerException on unboxing; isLifestyle and isOpenedFromNews
        // below behave the same.
        return ((Boolean) this.values.get("fullscreen")).booleanValue();
    }

    public final boolean getHighRisk() {
        return ((Boolean) this.values.get("highRisk")).booleanValue();
    }

    public final boolean getIsAllComments() {
        return ((Boolean) this.values.get("isAllComments")).booleanValue();
    }

    public final boolean getIsCommentingEnabled() {
        return ((Boolean) this.values.get("isCommentingEnabled")).booleanValue();
    }

    public final boolean getIsLifestyle() {
        return ((Boolean) this.values.get("isLifestyle")).booleanValue();
    }

    public final boolean getIsOpenedFromNews() {
        return ((Boolean) this.values.get("isOpenedFromNews")).booleanValue();
    }

    public final boolean getIsVideoItem() {
        return ((Boolean) this.values.get("isVideoItem")).booleanValue();
    }

    public final String getMainCategoryFullUrlPath() {
        return (String) this.values.get("mainCategoryFullUrlPath");
    }

    public final String getShareUrl() {
        return (String) this.values.get("shareUrl");
    }

    public final String getStoryId() {
        return (String) this.values.get("storyId");
    }

    public final String getStoryTitle() {
        return (String) this.values.get("storyTitle");
    }

    public final ArticleParamsBuilder setArticleAuthor(String articleAuthor) {
        this.values.put("articleAuthor", articleAuthor);
        // Returns this builder so setters can be chained, e.g.
        // builder.setArticleAuthor(a).setArticleType(t).build(); every setter follows this pattern
        // and overwrites any previous value for its key.
        return this;
    }

    public final ArticleParamsBuilder setArticlePublished(String articlePublished) {
        this.values.put("articlePublished", articlePublished);
        return this;
    }

    public final ArticleParamsBuilder setArticleType(String articleType) {
        this.values.put("articleType", articleType);
        return this;
    }

    public final ArticleParamsBuilder setCategoryId(String categoryId) {
        this.values.put("categoryId", categoryId);
        return this;
    }

    public final ArticleParamsBuilder setCategoryName(String categoryName) {
        this.values.put("categoryName", categoryName);
        return this;
    }

    public final ArticleParamsBuilder setCommentsCount(int commentsCount) {
        // Boxed so that getCommentsCount can later cast the entry back to Integer; any other type
        // stored under this key through the public map would make that cast fail.
        this.values.put("commentsCount", Integer.valueOf(commentsCount));
        return this;
    }

    public final ArticleParamsBuilder setFullscreen(boolean fullscreen) {
        this.values.put("fullscreen", Boolean.valueOf(fullscreen));
        return this;
    }

    public final ArticleParamsBuilder setHighRisk(boolean highRisk) {
        this.values.put("highRisk", Boolean.valueOf(highRisk));
        return this;
    }

    public final ArticleParamsBuilder setIsAllComments(boolean isAllComments) {
        this.values.put("isAllComments", Boolean.valueOf(isAllComments));
        return this;
    }

    public final ArticleParamsBuilder setIsCommentingEnabled(boolean isCommentingEnabled) {
        this.values.put("isCommentingEnabled", Boolean.valueOf(isCommentingEnabled));
        return this;
    }

    public final ArticleParamsBuilder setIsLifestyle(boolean isLifestyle) {
        this.values.put("isLifestyle", Boolean.valueOf(isLifestyle));
        return this;
    }

    public final ArticleParamsBuilder setIsOpenedFromNews(boolean isOpenedFromNews) {
        this.values.put("isOpenedFromNews", Boolean.valueOf(isOpenedFromNews));
        return this;
    }

    public final ArticleParamsBuilder setIsVideoItem(boolean isVideoItem) {
        this.values.put("isVideoItem", Boolean.valueOf(isVideoItem));
        return this;
    }

    public final ArticleParamsBuilder setMainCategoryFullUrlPath(String mainCategoryFullUrlPath) {
        this.values.put("mainCategoryFullUrlPath", mainCategoryFullUrlPath);
        return this;
    }

    public final ArticleParamsBuilder setShareUrl(String shareUrl) {
        this.values.put("shareUrl", shareUrl);
        return this;
    }

    public final ArticleParamsBuilder setStoryId(String storyId) {
        // Unlike the other String setters, which accept null, storyId is rejected when null,
        // keeping the non-null rule that the explicit-value constructor also enforces.
        if (storyId == null) {
            throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
        }
        this.values.put("storyId", storyId);
        return this;
    }

    public final ArticleParamsBuilder setStoryTitle(String storyTitle) {
        this.values.put("storyTitle", storyTitle);
        return this;
    }

    public ArticleParamsBuilder(String storyId, String storyTitle, String shareUrl, boolean isCommentingEnabled, int commentsCount, boolean isVideoItem, String mainCategoryFullUrlPath, boolean highRisk, String categoryId, String categoryName, String articlePublished, String articleType, String articleAuthor, boolean isAllComments) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // Checked after the map field is assigned but before any entry is stored; the throw aborts
        // construction, so no builder with a partly filled map escapes.
        if (storyId == null) {
            throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("storyId", storyId);
        hashMap.put("storyTitle", storyTitle);
        hashMap.put("shareUrl", shareUrl);
        hashMap.put("isCommentingEnabled", Boolean.valueOf(isCommentingEnabled));
        hashMap.put("commentsCount", Integer.valueOf(commentsCount));
        hashMap.put("isVideoItem", Boolean.valueOf(isVideoItem));
        hashMap.put("mainCategoryFullUrlPath", mainCategoryFullUrlPath);
        hashMap.put("highRisk", Boolean.valueOf(highRisk));
        hashMap.put("categoryId", categoryId);
        hashMap.put("categoryName", categoryName);
        hashMap.put("articlePublished", articlePublished);
        hashMap.put("articleType", articleType);
        hashMap.put("articleAuthor", articleAuthor);
        hashMap.put("isAllComments", Boolean.valueOf(isAllComments));
    }
}
