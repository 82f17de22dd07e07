package app.media.tracking

import com.welredor.queryengine.queries.QueryState
import io.reactivex.Observable

object QueryResultObservable: (QueryState) -> Observable<Boolean> {
    override fun invoke(q: QueryState): Observable<Boolean> {
        // A non-Boolean result throws ClassCastException here instead of emitting an Observable
        // error.
        return Observable.just(
            q.c.a as Boolean
        )
    }
}
