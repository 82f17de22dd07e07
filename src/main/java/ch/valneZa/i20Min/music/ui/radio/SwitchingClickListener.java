/*
 * Dispatches a click to a target whose required type depends on kind: a RadioFragment, a
 * StoryAuthorHolder or a HiddenSettingsFragment. A mismatched target throws ClassCastException,
 * and the clicked view is never used.
 */
package ch.valneZa.i20Min.music.ui.radio;

import android.view.View;

import app.video.ui.StoryAuthorHolder;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;
import ch.valneza.unity.sdk.model.data.StoryAuthor;

import kotlin.jvm.functions.Function4;

/**
 * Kind 0 toggles radio playback, kind 1 opens a story author, and any other kind opens the Melsadex
 * placement screen from hidden settings.
 */
public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((RadioFragment) target).onPlayPauseClick();
                return;
            case 1:
                StoryAuthorHolder holder = (StoryAuthorHolder) target;
                StoryAuthor item = holder.getItem();
                // An unbound holder has no item, so the click does nothing.
                if (item == null) {
                    return;
                }
                Function4 clickListener = holder.clickListener;
                // A holder with no listener also ignores the click, even when an item is present.
                if (clickListener == null) {
                    return;
                }
                // The arguments go in the order feed, name, job title, public user id, and the
                // listener must expect that order because Function4 is untyped here.
                clickListener.invoke(item.getFeed(), item.getName(), item.getJobTitle(), item.getPublicUserId());
                return;
            default:
                ((HiddenSettingsFragment) target).getNavigator().openMelsadexPlacementIdScreen();
                return;
        }
    }
}
