/*
 * Switch handler that saves the pre-production flag and then calls the fragment's delayed restart,
 * so the new value is read after the app comes back.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

public final class HiddenSettingsMyViewPreProdListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsMyViewPreProdListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getPreferenceUtils().setMyViewPreProd(isChecked);
        this.fragment.restartAppAfterDelay();
    }
}
