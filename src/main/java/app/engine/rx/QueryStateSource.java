/*
 * Exposes an Observable of pairs, each a string with an InternalStateMap.
 */
package app.engine.rx;

import app.query.functions.InternalStateMap;

import io.reactivex.Observable;

import kotlin.Pair;

public interface QueryStateSource {
    Observable<Pair<String, InternalStateMap>> getQueryStatesObservable();
}
