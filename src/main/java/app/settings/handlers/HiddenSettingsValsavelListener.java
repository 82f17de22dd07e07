package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

import restart.ProcessRestarter;

public final class HiddenSettingsValsavelListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsValsavelListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Saves the switch state, then restarts the process. The restart has to follow the write.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setEnableValsavel(isChecked);
        ProcessRestarter.triggerRebirth(this.fragment.getContext());
    }
}
