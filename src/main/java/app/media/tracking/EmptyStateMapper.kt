/*
 * Maps any query state, whatever its contents, to an Observable that emits one empty map.
 */
package app.media.tracking

import io.reactivex.Observable
import kotlin.jvm.functions.Function1
import com.welredor.queryengine.queries.QueryState

internal object EmptyStateMapper : Function1<QueryState, Observable<Map<String, Any>>> {
    override fun invoke(state: QueryState): Observable<Map<String, Any>> =
        Observable.just(emptyMap())
}
