/*
 * Reads state.result instead of casting state.c.a as QueryResultMapper does, so it has no error
 * path for a mismatched result.
 */
package app.media.tracking

import com.welredor.queryengine.queries.QueryState
import io.reactivex.Observable

object QueryResultObservable: (QueryState) -> Observable<Boolean> {
    override fun invoke(q: QueryState): Observable<Boolean> {
        // Emits the query's segment result once.
        return Observable.just(
            q.result.result
        )
    }
}
