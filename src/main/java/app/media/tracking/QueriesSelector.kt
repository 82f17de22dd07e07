/*
 * Returns the queries held in a QueryStates value, through one shared stateless instance.
 */
package app.media.tracking

import app.query.functions.QueryStates

class QueriesSelector private constructor() : (QueryStates) -> Any? {
    override fun invoke(queryStates: QueryStates): Any? = queryStates.getQueries()

    companion object {
        val SELECTOR = QueriesSelector()
    }
}
