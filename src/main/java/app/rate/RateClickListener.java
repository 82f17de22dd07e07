/*
 * Forwards a click to onRateClick of the RateAppViewModel read from the fragment's lazy holder;
 * the clicked view is ignored and no click throttling is applied.
 */
package app.rate;

import android.view.View;

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment;

public final class RateClickListener implements View.OnClickListener {
    public final RateAppDialogFragment fragment;

    public RateClickListener(RateAppDialogFragment rateAppDialogFragment) {
        this.fragment = rateAppDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RateAppViewModel rateAppViewModel = this.fragment.rateViewModelLazy.getValue();
        rateAppViewModel.onRateClick();
    }
}
