/*
 * Switch handler for the analytics event-logger overlay. Checking the switch enables the overlay
 * with the application context, and unchecking disables it only when it is shown. The chosen state
 * is saved in either case.
 */
package app.settings.handlers;

import android.content.Context;
import android.widget.CompoundButton;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

public final class HiddenSettingsEventLoggerListener implements CompoundButton.OnCheckedChangeListener {
    public final HiddenSettingsFragment fragment;

    public HiddenSettingsEventLoggerListener(HiddenSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Context applicationContext;
        HiddenSettingsFragment hiddenSettingsFragment = this.fragment;
        if (isChecked) {
            Context context = hiddenSettingsFragment.getContext();
            // Without an attached context nothing is enabled, but the preference below still
            // records true.
            if (!(context == null || (applicationContext = context.getApplicationContext()) == null)) {
                hiddenSettingsFragment.getIAnalyticsSdk().enableLoggerOverlay(applicationContext);
            }
        } else if (hiddenSettingsFragment.getIAnalyticsSdk().getLoggerOverlay().isShown) {
            hiddenSettingsFragment.getIAnalyticsSdk().disableLoggerOverlay();
        }
        // The state is saved for both branches, including when enabling was skipped.
        hiddenSettingsFragment.getPreferenceUtils().setEventLoggerEnabled(isChecked);
    }
}
