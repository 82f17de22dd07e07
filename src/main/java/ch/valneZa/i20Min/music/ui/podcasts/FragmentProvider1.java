/*
 * Wraps a fragment's static view-model-owner supplier as a Kotlin Function0, so the owner is
 * looked up only when invoke is called, not at construction.
 */
package ch.valneZa.i20Min.music.ui.podcasts;

import androidx.fragment.app.Fragment;

import ch.valneza.unity.comments.ui.StoryCommentsFragment;

import kotlin.jvm.functions.Function0;

/* Shared no-argument callback; kind selects which fragment's callback runs. */
public final class FragmentProvider1 implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider1(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PodcastsFragment.provideViewModelOwner((PodcastsFragment) this.fragment);
            // Any kind other than 0 lands here, so the fragment must be a StoryCommentsFragment or
            // the cast throws ClassCastException.
            default:
                return StoryCommentsFragment.provideViewModelOwner((StoryCommentsFragment) this.fragment);
        }
    }
}
