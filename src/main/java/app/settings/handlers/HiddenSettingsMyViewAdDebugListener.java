/*
 * Switch handler that saves an ad debug flag and then calls the fragment's delayed restart, rather
 * than restarting at once as the ProcessPhoenix handlers do.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

public final class HiddenSettingsMyViewAdDebugListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsMyViewAdDebugListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setMyViewAdDebugEnabled(isChecked);
        this.fragment.restartAppAfterDelay();
    }
}
