/*
 * Flow collector that refreshes the activity's profile tab on each emitted number. The value is
 * only unboxed as an int and then dropped, so it acts purely as a change signal.
 */
package app.bridge;

import ch.valneZa.i20Min.MainActivity;

import flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileTabCollector implements FlowCollector {
    public final MainActivity activity;

    public ProfileTabCollector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((Number)value).intValue();
        MainActivity._access$updateProfileTab(this.activity);
        return Unit.INSTANCE;
    }
}
