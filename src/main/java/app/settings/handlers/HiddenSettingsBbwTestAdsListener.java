/*
 * Switch handler that saves the switch state through the preference setter for its test-ads flag.
 * Unlike several sibling handlers, it does not restart the app.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

public final class HiddenSettingsBbwTestAdsListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsBbwTestAdsListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setUseBbwTestAds(isChecked);
    }
}
