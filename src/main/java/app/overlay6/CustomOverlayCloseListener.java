/*
 * Handles a click on the custom overlay's close control: it first tells the fragment's view model
 * about the close, then sends a back press to the hosting activity.
 */
package app.overlay6;

import android.view.View;

import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment;

public final class CustomOverlayCloseListener implements View.OnClickListener {
    public final CustomOverlayFragment fragment;

    public CustomOverlayCloseListener(CustomOverlayFragment customOverlayFragment) {
        this.fragment = customOverlayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomOverlayFragment.Companion companion = CustomOverlayFragment.Companion;
        this.fragment.getViewModel().onClose();
        e.k_2 activity = this.fragment.getActivity();
        // No back press is sent when getActivity() returns null.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
