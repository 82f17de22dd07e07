/*
 * Click listener that dismisses its gamification fragment, so any view it is attached to can close
 * that dialog.
 */
package app.menu.listeners;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment;

public final class UserGamificationDismissListener implements View.OnClickListener {

    public final UserGamificationFragment fragment;

    public UserGamificationDismissListener(UserGamificationFragment userGamificationFragment) {
        this.fragment = userGamificationFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
