/*
 * Click handler that switches left-handed mode on in the shared main view model. It only ever sets
 * true, so it never switches the mode off.
 */
package app.settings.handlers;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;

public final class AppSettingsLeftHandedListener implements View.OnClickListener {
    public final AppSettingsFragment fragment;

    public AppSettingsLeftHandedListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.mainViewModel.getValue().setLeftHanded(true);
    }
}
