/*
 * Switch handler that saves the gamification flag and then restarts the process through
 * ProcessPhoenix, so the app starts again with the new value.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

import com.jakewharton.processphoenix.ProcessPhoenix;

public final class HiddenSettingsGamificationListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsGamificationListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setEnableGamification(isChecked);
        ProcessPhoenix.triggerRebirth(this.fragment.getContext());
    }
}
