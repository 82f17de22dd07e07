/*
 * Switch handler that saves whether test categories are displayed and then restarts the process
 * through ProcessPhoenix, so the app starts again with the new value.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

import com.jakewharton.processphoenix.ProcessPhoenix;

public final class HiddenSettingsTestCategoriesListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsTestCategoriesListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setDisplayTestCategories(isChecked);
        ProcessPhoenix.triggerRebirth(this.fragment.getContext());
    }
}
