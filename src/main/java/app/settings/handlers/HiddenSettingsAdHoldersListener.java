/*
 * Switch handler that saves the ad-holder display flag and then restarts the app process through
 * ProcessPhoenix, so the next start reads the new value.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

import com.jakewharton.processphoenix.ProcessPhoenix;

public final class HiddenSettingsAdHoldersListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsAdHoldersListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setShowAdHolders(isChecked);
        // The preference write is issued before the restart so that the change is already
        // requested when the process is torn down.
        ProcessPhoenix.triggerRebirth(this.fragment.getContext());
    }
}
