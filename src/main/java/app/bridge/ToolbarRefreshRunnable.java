/*
 * Delayed toolbar refresh that updates the action buttons for the captured navigation controller
 * and arguments. It then syncs the text-to-speech buttons with the current TTS state.
 */
package app.bridge;

import android.os.Bundle;

import androidx.navigation.NavController;

import ch.valneZa.i20Min.MainActivity;
import ch.valneza.unity.sdk.model.domain.TTSState;
import ch.valneza.unity.ui.base.misc.extensions.ContextExtensionsKt;

import selvivik.ActionButtonsController;

public final class ToolbarRefreshRunnable implements Runnable {
    public final MainActivity activity;
    public final NavController navController;
    public final Bundle arguments;

    public ToolbarRefreshRunnable(MainActivity activity, NavController navController, Bundle args) {
        this.activity = activity;
        this.navController = navController;
        this.arguments = args;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // Skips all work once the activity can no longer display UI, since this runs from a
        // delayed post and may fire after the screen is gone.
        if (ContextExtensionsKt.isValidContextForDisplayingUI(activity)) {
            ActionButtonsController actionButtons = activity.getNavigationHelper();
            boolean onlineMode = activity.isOnlineMode();
            boolean customRadioTabEnabled = activity.isCustomRadioTabEnabled();
            actionButtons.updateActionButtons(this.navController, onlineMode, this.arguments, customRadioTabEnabled);
            // The current LiveData value is passed as is, which can be null before any state has
            // been set.
            TTSState ttsState = activity.getTtsViewModel().getTtsState().getValue();
            activity.updateTtsButtons(ttsState);
        }

    }
}
