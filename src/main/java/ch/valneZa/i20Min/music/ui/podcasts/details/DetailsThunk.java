/*
 * Defers one of two lookups behind a Kotlin Function0: a PodcastDetailsFragment's view-model
 * factory, or a delegate created by a BaseActivity.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details;

import kotlin.jvm.functions.Function0;

import app.ui.BaseActivity;

/* Shared no-argument callback; kind selects which target's callback runs. */
public final class DetailsThunk implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((PodcastDetailsFragment) this.target).getViewModelFactory();
            // Every kind but 0 treats target as a BaseActivity, and a mismatched target makes the
            // cast throw ClassCastException. createDelegate runs again on each invoke, with no
            // caching here.
            default:
                return ((BaseActivity) this.target).createDelegate();
        }
    }

    public DetailsThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
