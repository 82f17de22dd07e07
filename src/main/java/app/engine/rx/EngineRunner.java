/*
 * Pairs a raw query-state Observable with a Completable run step.
 */
package app.engine.rx;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface EngineRunner extends QueryStateSource {

    @Override
    Observable getQueryStatesObservable();

    Completable run();
}
