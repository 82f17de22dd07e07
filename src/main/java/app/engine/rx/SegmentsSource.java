/*
 * Streams pairs of a string and a list of strings through querySegmentsObservable.
 */
package app.engine.rx;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;

public interface SegmentsSource {
    Observable<Pair<String, List<String>>> querySegmentsObservable();
}
