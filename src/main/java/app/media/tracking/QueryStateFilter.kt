/*
 * Looks up one named query in a map and either passes the found QueryState to onState or returns
 * an empty Observable. A missing query logs a warning, but only while the shared loggedOnce flag
 * is true.
 */
package app.media.tracking

import com.welredor.android.TriggersProviderImpl
import com.welredor.queryengine.queries.QueryState
import d7.n1_2
import d7.t1_2
import d7.v1_2
import io.reactivex.Observable
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

class QueryStateFilter(
    private val queryName: String,
    private val loggedOnce: Ref.BooleanRef,
    private val provider: TriggersProviderImpl,
    private val onState: (QueryState) -> Any?,
) : (Map<String, Any?>) -> Any? {

    override fun invoke(queryMap: Map<String, Any?>): Any? {
        val option = t1_2.toOption(queryMap[queryName])
        return when (option) {
            is n1_2 -> {
                // Warn only once about a query that is not there
                if (loggedOnce.element) {
                    @Suppress("UNCHECKED_CAST")
                    provider.logger.w(null, DeferredLogMessage(queryName, 0) as () -> String)
                    // Clearing the flag stops the warning from repeating on later calls that share
                    // this BooleanRef.
                    loggedOnce.element = false
                }
                Observable.empty<Any>()
            }

            is v1_2<*> -> onState.invoke(option.a as QueryState)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
