/*
 * Click handler that asks the fragment's navigator to open the login debug web page. It holds no
 * state of its own.
 */
package app.settings.handlers;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

public final class HiddenSettingsLoginDebugListener implements View.OnClickListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsLoginDebugListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getNavigator().openLoginDebugWebpage();
    }
}
