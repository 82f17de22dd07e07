/*
 * Turns a query state into a single-item Observable of its Boolean result, or an error Observable
 * when the result is not a Boolean.
 */
package app.media.tracking

import app.query.interpret.InterpreterHelpers
import com.welredor.queryengine.queries.QueryState
import io.reactivex.Observable

class QueryResultMapper(val id: Int) : (QueryState) -> Observable<Boolean> {

    override fun invoke(state: QueryState): Observable<Boolean> {
        return try {
            Observable.just(
                state.c.a as Boolean
            )
        } catch (cce: ClassCastException){
            // The cast failure becomes an onError IllegalStateException that names the query id,
            // rather than being thrown to the caller.
            Observable.error(IllegalStateException(InterpreterHelpers.appendIntAndString(id, StringBuilder("Query \""), "\"result type does not match")))
        }
    }
}
