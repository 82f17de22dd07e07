/*
 * Click listener that dismisses its profile fragment, so any view it is attached to can close that
 * dialog.
 */
package app.menu.listeners;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment;

public final class UserProfileDismissListener implements View.OnClickListener {

    public final UserProfileFragment fragment;

    public UserProfileDismissListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
