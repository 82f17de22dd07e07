package ch.valneza.unity.comments.ui.viewmodel;

import androidx.lifecycle.LiveData;

import ch.valneZa.i20Min.ui.share.ShareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ch.valneZa.i20Min.ui.share.models.ShareItem;
import app.di2.ShareItemClickListener;

/**
 * Single-argument callback that dispatches to one of several targets, selected by {@link #kind}.
 */
public final class ViewModelCallback implements Function1 {
/**
 * Selects which callback this instance dispatches to.
 */
public final int kind;
/**
 * The target object, which varies depending on what type of dispatcher this is.
 */
public final Object target;

/**
 * Kind 0 expects a CommentsHistoryViewModel target, and any other kind expects a ShareFragment. A
 * mismatch throws ClassCastException when invoked.
 */
public ViewModelCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
}

@Override
public final Object invoke(Object listLiveData) {
    switch (kind) {
        case 0:
            return CommentsHistoryViewModel.switchToComments((CommentsHistoryViewModel) target, (LiveData) listLiveData);
        default:
            ShareItem shareItem = (ShareItem) listLiveData;
            ShareFragment.ShareCompanion companion = ShareFragment.Companion;
            ((ShareItemClickListener) ((ShareFragment) target).ratingPresenter.getValue()).shareItemClicked(shareItem);
            return Unit.INSTANCE;
    }
}
}
