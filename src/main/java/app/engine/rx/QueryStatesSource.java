/*
 * Declares the same Observable of string and InternalStateMap pairs as QueryStateSource, under a
 * separate type.
 */
package app.engine.rx;

import app.query.functions.InternalStateMap;

import io.reactivex.Observable;

import kotlin.Pair;

public interface QueryStatesSource {
    Observable<Pair<String, InternalStateMap>> getQueryStatesObservable();
}
