/*
 * A Function0 that builds a DividerDrawable from the top and item divider drawables and a left
 * margin in pixels, all read from the fragment's context at invoke time.
 */
package comments.history;

import android.content.Context;

import ch.valneZa.i20Min.R;
import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment;

import decoration.DividerDrawable;

import kotlin.jvm.functions.Function0;

public final class DividerDrawableProvider implements Function0 {
  public final CommentsHistoryFragment fragment;
  
  public DividerDrawableProvider(CommentsHistoryFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    Context context = this.fragment.getContext();
    // A detached fragment has no context, and invoke then returns null.
    if (context != null)
      return new DividerDrawable(t0.a_2.getDrawable(context, R.drawable.comments_history_top_divider), t0.a_2.getDrawable(context, R.drawable.comments_history_item_divider), context.getResources().getDimensionPixelOffset(R.dimen.comments_history_item_divider_margin_left)); 
    return null;
  }
}
