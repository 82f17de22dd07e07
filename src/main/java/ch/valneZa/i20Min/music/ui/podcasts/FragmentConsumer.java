/*
 * Adapts two fragments' one-argument static callbacks to a Kotlin Function1, so either can be
 * passed where a lambda is expected. invoke casts its argument to the type that callback takes,
 * passes it with the stored fragment, and returns whatever the callback returns.
 */
package ch.valneZa.i20Min.music.ui.podcasts;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.music.misc.state.LoadingState;
import ch.valneza.unity.comments.model.NewCommentModel;
import ch.valneza.unity.comments.ui.StoryCommentsFragment;

import kotlin.jvm.functions.Function1;

/* Shared one-argument callback; kind selects which fragment's callback runs. */
public final class FragmentConsumer implements Function1 {
    /**
     * 0 routes to PodcastsFragment with a LoadingState; any other value routes to
     * StoryCommentsFragment with a NewCommentModel.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentConsumer(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return PodcastsFragment.onLoadingStateChanged((PodcastsFragment) this.fragment, (LoadingState) value);
            // Every nonzero kind lands here, so a fragment or value of the wrong type makes the
            // casts throw ClassCastException.
            default:
                return StoryCommentsFragment.onNewComment((StoryCommentsFragment) this.fragment, (NewCommentModel) value);
        }
    }
}
