package ch.valneZa.i20Min.music.ui.podcasts.details;

import kotlin.jvm.functions.Function0;

import app.ui.BaseActivity;

/* Shared no-argument callback; kind selects which target's callback runs. T is the type its caller expects. */
public final class DetailsThunk<T> implements Function0<T> {
    public final int kind;
    public final Object target;

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        // Kind 0 requires a PodcastDetailsFragment target; every other kind casts to BaseActivity.
        // A mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (T) ((PodcastDetailsFragment) this.target).getViewModelFactory();
            default:
                return (T) ((BaseActivity) this.target).createDelegate();
        }
    }

    public DetailsThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
