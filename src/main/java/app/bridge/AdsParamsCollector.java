/*
 * Flow collector that recomputes the application's ads parameters whenever a String is emitted.
 * The string is cast but not used, so every emission triggers the same full update.
 */
package app.bridge;

import ch.valneZa.i20Min.MainApplication;

import flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdsParamsCollector implements FlowCollector {
    public final MainApplication app;

    public AdsParamsCollector(MainApplication app) {
        this.app = app;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String parameter = (String)value;
        MainApplication._access$updateAdsParameters(this.app);
        return Unit.INSTANCE;
    }
}
