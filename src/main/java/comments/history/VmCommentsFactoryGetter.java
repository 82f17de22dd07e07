/*
 * A Function0 that returns the fragment's getVmCommentsFactory result, read anew on each invoke
 * rather than captured at construction.
 */
package comments.history;

import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment;

import kotlin.jvm.functions.Function0;

public final class VmCommentsFactoryGetter implements Function0 {
  public final CommentsHistoryFragment fragment;
  
  public VmCommentsFactoryGetter(CommentsHistoryFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    return this.fragment.getVmCommentsFactory();
  }
}
