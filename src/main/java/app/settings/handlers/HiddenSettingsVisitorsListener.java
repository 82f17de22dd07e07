/*
 * Switch handler that saves whether visitors are enabled and then calls the fragment's delayed
 * restart instead of an immediate one.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

public final class HiddenSettingsVisitorsListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsVisitorsListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setVisitorsEnabled(isChecked);
        this.fragment.restartAppAfterDelay();
    }
}
