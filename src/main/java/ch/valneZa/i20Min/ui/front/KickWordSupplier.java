/*
 * Lazily supplies one of three values by kind: the layout manager from a KickWordAnimationHelper
 * for kind 0, the view model factory of a StoryDetailsFragment for kind 1, or, for any other kind,
 * the result of CommentsFooterView.openStoryComments. Each cast requires the target to match its
 * kind.
 */
package ch.valneZa.i20Min.ui.front;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;
import ch.valneza.unity.comments.ui.footer.CommentsFooterView;

import kotlin.jvm.functions.Function0;

public final class KickWordSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public KickWordSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                return KickWordAnimationHelper.layoutManagerOf((KickWordAnimationHelper) obj);
            case 1:
                StoryDetailsFragment.StoryDetailsCompanion storyDetailsCompanion =
                        StoryDetailsFragment.Companion;
                return ((StoryDetailsFragment) obj).getViewModelFactory();

            default:
                return CommentsFooterView.openStoryComments((CommentsFooterView) obj);
        }
    }
}
