package app.overlay6;

import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import zj.LoadingStateHolder;

/**
 * One Function1 serves two callbacks chosen by variant. Variant 0 expects a
 * TaltaFenOverlayFragment receiver and any other value a LoadingStateHolder; a mismatched
 * receiver throws ClassCastException.
 */
public final class CallbackFunction implements Function1 {
    public final int variant;
    public final Object receiver;

    public CallbackFunction(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Closes the beta testing overlay once the observed flag turns true
                Boolean shouldClose = (Boolean) obj;
                // A null Boolean counts as false.
                if (shouldClose != null && shouldClose) {
                    e.k_2 activity = ((TaltaFenOverlayFragment) this.receiver).getActivity();
                    // getActivity() is null once the fragment is detached, so the close is skipped
                    // then.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                break;
            default:
                // Marks the holder as having run into an I/O error
                ((LoadingStateHolder) this.receiver).hasIoError = true;
                break;
        }
        // Both branches return Unit.
        return Unit.INSTANCE;
    }
}
