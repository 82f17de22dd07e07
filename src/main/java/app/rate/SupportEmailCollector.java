/*
 * Flow collector that sends a support email from the rate dialog's activity whenever a true value
 * is emitted.
 */
package app.rate;

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SupportEmailCollector implements FlowCollector {
    public final RateAppDialogFragment fragment;

    public SupportEmailCollector(RateAppDialogFragment rateAppDialogFragment) {
        this.fragment = rateAppDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Values must be Boolean: any other type throws ClassCastException and null throws
        // NullPointerException, while false is ignored.
        boolean skip = !((Boolean) obj).booleanValue();
        RateAppDialogFragment rateAppDialogFragment = this.fragment;
        if (!skip) {
            rateAppDialogFragment.getIntentUtils().sendSupportEmail(rateAppDialogFragment.getActivity());
        }
        // Never suspends; it returns Unit at once after the optional send.
        return Unit.INSTANCE;
    }
}
