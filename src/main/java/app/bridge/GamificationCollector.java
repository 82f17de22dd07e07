/*
 * Flow collector that asks the gamification manager to start score tracking if needed on each
 * emitted Boolean. The value is cast but ignored, so the manager decides whether tracking starts.
 */
package app.bridge;

import ch.valneZa.i20Min.MainActivity;

import flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GamificationCollector implements FlowCollector {
    public final MainActivity activity;

    public GamificationCollector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Boolean flag = (Boolean)value;
        this.activity.getGamificationManager().startScoreTrackingIfNeed();
        return Unit.INSTANCE;
    }
}
