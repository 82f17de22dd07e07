/*
 * Switch handler that saves the switch state through its enable setter and then restarts the
 * process through ProcessPhoenix, so the app starts again with the new value.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

import com.jakewharton.processphoenix.ProcessPhoenix;

public final class HiddenSettingsValsavelListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsValsavelListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setEnableValsavel(isChecked);
        ProcessPhoenix.triggerRebirth(this.fragment.getContext());
    }
}
