/*
 * On a click, passes the row item's main category to the holder's category callback.
 */
package app.video.ui;

import android.view.View;

import ch.valneZa.i20Min.video.domain.model.VideoCategoryElement;
import ch.valneza.unity.sdk.model.domain.FeedItem;

import kotlin.jvm.functions.Function1;

public final class VideoCategoryClickListener implements View.OnClickListener {

    public final VideoCategoryHolder holder;

    public VideoCategoryClickListener(VideoCategoryHolder videoCategoryHolder) {
        this.holder = videoCategoryHolder;
    }

    @Override
    public final void onClick(View view) {
        // Item and callback are read at click time, and the click is ignored if either is null; an
        // item that is not a VideoCategoryElement throws ClassCastException.
        VideoCategoryHolder holder = this.holder;
        FeedItem item = holder.getItem();
        if (item != null) {
            Function1 onCategoryClick = holder.getClickListener();
            if (onCategoryClick != null) {
                onCategoryClick.invoke(((VideoCategoryElement) item).getMainCategory());
            }
        }
    }
}
