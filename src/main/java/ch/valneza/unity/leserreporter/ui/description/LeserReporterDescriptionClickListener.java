/*
 * Click listener for two screens, chosen by the int type. Type 0 closes the description screen by
 * hiding the keyboard of its text field and navigating up. Any other type tells the rate-app view
 * model that the dialog was cancelled.
 */
package ch.valneza.unity.leserreporter.ui.description;

import android.view.View;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment;
import ch.valneza.unity.ui.base.misc.extensions.ContextExtensionsKt;

import app.rate.RateAppViewModel;

import clicks.ClickSettings;

public final class LeserReporterDescriptionClickListener implements View.OnClickListener {

    public final int type;

    public final Fragment fragment;


    public LeserReporterDescriptionClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.type) {
            case 0:
                LeserReporterDescriptionFragment leserReporterDescriptionFragment = (LeserReporterDescriptionFragment) this.fragment;
                // When ClickSettings reports that clicks are blocked, the click is dropped before
                // the keyboard is hidden or any navigation happens.
                if (!ClickSettings.INSTANCE.isClickable()) return;
                // The keyboard is hidden before navigating up, while the description EditText
                // still belongs to a live view.
                ContextExtensionsKt.hideKeyboard(leserReporterDescriptionFragment.getContext(), leserReporterDescriptionFragment.descriptionBinding().ldfDescriptionEditText);
                leserReporterDescriptionFragment.getNavigator().reporterNavigateUp();
                return;
            default:
                RateAppDialogFragment rateAppDialogFragment = (RateAppDialogFragment) this.fragment;
                ((RateAppViewModel) rateAppDialogFragment.rateViewModelLazy.getValue()).onCancelClick();
                return;
        }
    }
}
