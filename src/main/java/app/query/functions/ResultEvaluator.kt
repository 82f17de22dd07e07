/*
 * Defers evaluating the Query2 on a fixed context and input until invoked, then returns the
 * result's truth value.
 */
package app.query.functions

class ResultEvaluator(
    private val evaluator: Query2,
    private val state: EvaluationContext,
    private val input: Any?,
) : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean = evaluator.result(state, input).asBoolean()
}
