/*
 * Click handler that makes a settings screen's back control act like the system back button by
 * forwarding the click to the hosting activity.
 */
package app.settings.handlers;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;

import androidx.fragment.app.FragmentActivity;

public final class AppSettingsBackListener implements View.OnClickListener {
    public final AppSettingsFragment fragment;

    public AppSettingsBackListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getActivity returns null once the fragment is detached, so a late click does nothing
        // instead of throwing.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
