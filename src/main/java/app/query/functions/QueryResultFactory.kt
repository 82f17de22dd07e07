/*
 * Evaluates the Query2 with the first argument cast to EvaluationContext and the second as input,
 * wrapping the truth value in a QueryResult.
 */
package app.query.functions

import com.welredor.queryengine.queries.QueryResult

class QueryResultFactory(
    private val evaluator: Query2,
) : (Any?, Any?) -> Any {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any = QueryResult(evaluator.result(p1 as EvaluationContext, p2).asBoolean())
}
