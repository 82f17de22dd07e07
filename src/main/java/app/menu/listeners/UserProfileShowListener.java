/*
 * When the dialog is shown, posts a ProfileActionRunnable for the fragment to the view's message
 * queue, so the action runs after the show callback returns rather than inside it.
 */
package app.menu.listeners;

import android.content.DialogInterface;
import android.view.View;

import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment;

import ch.valneza.unity.ui.feature.ads.ProfileActionRunnable;

public final class UserProfileShowListener implements DialogInterface.OnShowListener {

    public final View view;

    public final UserProfileFragment fragment;

    public UserProfileShowListener(View view, UserProfileFragment userProfileFragment) {
        this.view = view;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ProfileActionRunnable action = new ProfileActionRunnable(fragment, 3);
        view.post(action);
    }
}
