/*
 * List click handler that stores the ad stack found at the clicked position in the given list. It
 * then asks the config values to recompute their stack-enabled value.
 */
package app.settings.handlers;

import android.view.View;
import android.widget.AdapterView;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

import java.util.List;

public final class HiddenSettingsAdStackListener implements AdapterView.OnItemClickListener {
    public final HiddenSettingsFragment fragment;
    public final List adStacks;

    public HiddenSettingsAdStackListener(HiddenSettingsFragment fragment, List adStacks) {
        this.fragment = fragment;
        this.adStacks = adStacks;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the list directly, so the list must follow the adapter's item
        // order. A position past its end throws.
        this.fragment.getPreferences().setAdStack((String) this.adStacks.get(position));
        // Runs after the write so the refresh sees the newly chosen stack.
        this.fragment.getFirebaseConfigObservableValues().updateMufasaStackEnabledValue();
    }
}
