/*
 * Returns the number of segments in the given query states.
 */
package app.sdk.webview

import app.query.functions.QueryStates

internal object SegmentCount: (QueryStates) -> Int {
    override fun invoke(queryStates: QueryStates): Int {
        return queryStates.segments().size
    }
}
