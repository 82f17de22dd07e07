package app.media.tracking

import com.welredor.android.engine.model.cohorts
import app.query.functions.QueryStates

object CohortsExtractor: Function1<QueryStates, Any?> {
    override fun invoke(queryStates: QueryStates): Any? {
        // Delegates to the imported cohorts extension; the result is returned unchanged.
        return queryStates.cohorts()
    }
}
