/*
 * Runs a fragment-bound action by kind: kind 0 reports a Long progress value to the radio
 * fragment, and any other kind asks the CommentsHistoryFragment view model to update the reaction
 * for a user comment. The second path acts only while the fragment still resolves to an activity
 * that the extension accepts for showing UI.
 */
package ch.valneZa.i20Min.music.ui.radio;

import android.app.Activity;
import android.content.Context;

import app.ui.BaseFragment;

import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment;
import ch.valneza.unity.comments.data.model.CommentHistoryModel;
import ch.valneza.unity.ui.base.misc.extensions.ContextExtensionsKt;

public final class ForwardingRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as BaseFragment, but each branch downcasts it to the concrete fragment its kind
     * expects.
     */
    public final BaseFragment target;
    public final Object value;

    public ForwardingRunnable(BaseFragment target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        Object obj = this.value;
        BaseFragment baseFragment = this.target;
        switch (this.kind) {
            case 0:
                RadioFragment.handleProgress((RadioFragment) baseFragment, (Long) obj);
                return;
            default:
                int i = CommentsHistoryFragment.$stable;
                CommentsHistoryFragment this$0 = (CommentsHistoryFragment) baseFragment;
                Context context = this$0.getContext();
                Activity activity = null;
                // getContext is null once the fragment is detached. activity then stays null and
                // the update is skipped.
                if (context != null) {
                    activity = ContextExtensionsKt.getActivity(context);
                }
                if (activity != null && ContextExtensionsKt.isValidContextForDisplayingUI(activity)) {
                    (this$0.viewModel$delegate.getValue())
                            .updateReaction(((CommentHistoryModel.UserComment) obj).getId());
                    return;
                }
                return;
        }
    }
}
