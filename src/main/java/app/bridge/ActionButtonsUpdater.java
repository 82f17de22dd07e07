/*
 * Runnable that refreshes the activity's action buttons for a captured navigation controller and
 * arguments. It reads the activity's online mode and custom radio tab flag at run time rather than
 * at construction.
 */
package app.bridge;

import android.os.Bundle;

import androidx.navigation.NavController;

import ch.valneZa.i20Min.MainActivity;

import selvivik.ActionButtonsController;

public final class ActionButtonsUpdater implements Runnable {
    public final MainActivity activity;
    public final NavController navController;
    public final Bundle arguments;

    public ActionButtonsUpdater(MainActivity activity, NavController navController, Bundle args) {
        this.activity = activity;
        this.navController = navController;
        this.arguments = args;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        ActionButtonsController actionButtons = activity.getNavigationHelper();
        boolean onlineMode = activity.isOnlineMode();
        boolean customRadioTabEnabled = activity.isCustomRadioTabEnabled();
        // Both flags are read when run() executes, so a posted or delayed run uses the activity's
        // state at that moment.
        actionButtons.updateActionButtons(this.navController, onlineMode, this.arguments, customRadioTabEnabled);
    }
}
