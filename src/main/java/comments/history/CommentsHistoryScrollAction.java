/*
 * A Function0 that, when invoked, schedules a ForwardingRunnable built from the fragment, the user
 * comment and 1, to run on the fragment's view after 500 ms.
 */
package comments.history;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment;
import ch.valneZa.i20Min.music.ui.radio.ForwardingRunnable;
import ch.valneza.unity.comments.data.model.CommentHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentsHistoryScrollAction implements Function0 {
  public final CommentsHistoryFragment fragment;
  public final CommentHistoryModel.UserComment userComment;
  
  public CommentsHistoryScrollAction(CommentsHistoryFragment fragment, CommentHistoryModel.UserComment userComment) {
    this.fragment = fragment;
    this.userComment = userComment;
  }
  
  @Override
  public final Object invoke() {
    View view = this.fragment.getView();
    // Without a view, for example after it is destroyed, nothing is scheduled; Unit is returned
    // either way.
    if (view != null)
      view.postDelayed(new ForwardingRunnable(this.fragment, this.userComment, 1), 500L); 
    return Unit.INSTANCE;
  }
}
