/*
 * Mutable builder for VideoChannelFragmentArgs: it starts from an existing args object or a
 * non-null CategoryItem, lets the item be replaced, and build hands its map to the args map
 * constructor.
 */
package app.callbacks;

import ch.valneza.unitysdk.data.model.CategoryItem;

import java.util.HashMap;

public final class VideoChannelFragmentArgsBuilder {
    public final HashMap values = new HashMap();

    public VideoChannelFragmentArgsBuilder(VideoChannelFragmentArgs videoChannelFragmentArgs) {
        values.putAll(videoChannelFragmentArgs.values);
    }

    public final VideoChannelFragmentArgs build() {
        // The constructor copies the entries, so later setter calls do not change args already
        // built.
        return new VideoChannelFragmentArgs(this.values);
    }

    public final CategoryItem getCategoryItem() {
        return (CategoryItem) this.values.get("categoryItem");
    }

    public final VideoChannelFragmentArgsBuilder setCategoryItem(CategoryItem categoryItem) {
        // A null item is rejected with IllegalArgumentException, keeping the non-null rule the
        // factory methods enforce.
        if (categoryItem != null) {
            this.values.put("categoryItem", categoryItem);
            return this;
        }
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
    }

    public VideoChannelFragmentArgsBuilder(CategoryItem categoryItem) {
        if (categoryItem != null) {
            this.values.put("categoryItem", categoryItem);
            return;
        }
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
    }
}
