package app.media.tracking

import app.query.functions.QueryStates

object CohortsExtractor: Function1<QueryStates, Any?> {
    override fun invoke(queryStates: QueryStates): Any? {
        // Delegates to QueryStates.cohorts(); the result is returned unchanged.
        return queryStates.cohorts()
    }
}
