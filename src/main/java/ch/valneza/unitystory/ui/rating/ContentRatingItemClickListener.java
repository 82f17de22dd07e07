/*
 * Routes a click to one of two handlers. Variant 0 passes the rating view holder, its
 * ContentRating and the clicked view to a static item handler. Any other variant forwards a
 * checkbox item to the checkbox view holder's click listener. In that branch the roles are
 * swapped: the holder argument carries the CheckboxItem and the item argument carries the
 * CheckboxViewHolder.
 */
package ch.valneza.unitystory.ui.rating;

import android.view.View;

import ch.valneza.unity.sdk.model.data.ContentRating;
import ch.valneza.unitysdk.data.model.CheckboxItem;

import kotlin.jvm.functions.Function1;

import app.settings.handlers.CheckboxViewHolder;

// Shared click listener; variant selects which holder handles the click.
public final class ContentRatingItemClickListener implements View.OnClickListener {
    public final int variant;
    public final Object holder;
    public final Object item;

    public ContentRatingItemClickListener(int variant, Object holder, Object item) {
        this.variant = variant;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ContentRatingViewHolder.handleRatingItemClick((ContentRatingViewHolder) this.holder, (ContentRating) this.item, view);
                return;
            default:
                CheckboxItem checkboxItem = (CheckboxItem) this.holder;
                // A null checkbox item or a missing listener makes the click do nothing; the
                // listener runs only when both are present.
                if (checkboxItem != null) {
                    Function1 listener = ((CheckboxViewHolder) this.item).clickListener;
                    if (listener != null) {
                        listener.invoke(checkboxItem);
                        return;
                    }
                    return;
                }
                CheckboxViewHolder.Companion companion = CheckboxViewHolder.Companion;
                return;
        }
    }
}
