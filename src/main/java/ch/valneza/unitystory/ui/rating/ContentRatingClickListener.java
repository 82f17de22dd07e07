/*
 * Routes a click to one of two handlers. Variant 0 passes the rating view holder, its
 * ArticleRating and the clicked view to a static rating handler. Any other variant toggles a push
 * group item's selected flag and reports that item to the holder's switcher listener. Holder and
 * item are untyped, so the constructor arguments must match the variant.
 */
package ch.valneza.unitystory.ui.rating;

import android.view.View;

import ch.valneza.unity.sdk.model.data.ArticleRating;

import app.notifications.PushGroupItem2;
import app.notifications.PushGroupItemHolder;

import kotlin.jvm.functions.Function2;

// Shared click listener; variant selects which holder handles the click.
public final class ContentRatingClickListener implements View.OnClickListener {
    public final int variant;
    public final Object holder;
    public final Object item;

    public ContentRatingClickListener(int variant, Object holder, Object item) {
        this.variant = variant;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ContentRatingViewHolder.handleRatingClick((ContentRatingViewHolder) this.holder, (ArticleRating) this.item, view);
                return;
            default:
                PushGroupItem2 pushGroupItem = (PushGroupItem2) this.holder;
                // XOR with true flips the flag, so false becomes true and true becomes false. This
                // happens before the listener call, so the listener sees the new state.
                pushGroupItem.selected ^= true;
                PushGroupItemHolder pushGroupItemHolder = (PushGroupItemHolder) this.item;
                Function2 listener = pushGroupItemHolder.switcherClickListener;
                // With no listener set, the flag is still flipped and nothing is reported.
                if (listener != null) {
                    listener.invoke(pushGroupItem, pushGroupItemHolder.getBindingAdapterPosition());
                }
                return;
        }
    }
}
