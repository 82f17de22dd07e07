/*
 * When the dialog is shown, posts an ActivityPostAction for the fragment to the view's message
 * queue, so the action runs after the current show callback returns rather than inside it.
 */
package app.menu.listeners;

import android.content.DialogInterface;
import android.view.View;

import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment;

import actions.ActivityPostAction;

public final class UserGamificationShowListener implements DialogInterface.OnShowListener {

    public final View view;

    public final UserGamificationFragment fragment;

    public UserGamificationShowListener(View view, UserGamificationFragment userGamificationFragment) {
        this.view = view;
        this.fragment =userGamificationFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ActivityPostAction action = new ActivityPostAction(fragment, 2);
        view.post(action);
    }
}
