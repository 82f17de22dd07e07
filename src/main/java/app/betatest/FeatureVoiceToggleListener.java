/*
 * Forwards clicks on the feature-voice toggle to the fragment's view model as
 * onMiveTraVoiceToggleClicked, passing the toggle's checked state.
 */
package app.betatest;

import android.view.View;

import app.ui.viewbinding.BetaTestSettingsBinding;

import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment;

public final class FeatureVoiceToggleListener implements View.OnClickListener {
    public final BetaTestSettingsBinding binding;
    public final BetaTestSettingsFragment fragment;

    public FeatureVoiceToggleListener(BetaTestSettingsFragment fragment,
            BetaTestSettingsBinding betaTestSettingsBinding) {
        this.fragment = fragment;
        this.binding = betaTestSettingsBinding;
    }

    @Override
    public final void onClick(View view) {
        BetaTestSettingsFragment fragment = this.fragment;
        BetaTestSettingsBinding betaTestSettingsBinding = this.binding;
        // The view model is looked up and the checked state read on each click, so neither value
        // is cached at construction.
        fragment.getViewModel().onMiveTraVoiceToggleClicked(betaTestSettingsBinding.btsFeatureVoiceToggle.isChecked());
    }
}
