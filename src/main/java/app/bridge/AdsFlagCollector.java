/*
 * Flow collector that recomputes the application's ads parameters on each emitted Boolean; the
 * value is unboxed but not used.
 */
package app.bridge;

import ch.valneZa.i20Min.MainApplication;

import flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdsFlagCollector implements FlowCollector {
    public final MainApplication app;

    public AdsFlagCollector(MainApplication app) {
        this.app = app;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((Boolean)value).booleanValue();
        // Unboxing first means a null emission fails with NullPointerException before the update
        // runs.
        MainApplication._access$updateAdsParameters(this.app);
        return Unit.INSTANCE;
    }
}
