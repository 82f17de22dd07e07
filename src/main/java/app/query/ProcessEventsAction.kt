/*
 * Passes the captured events to the engine, cast to Environment, for processing against the given
 * user state.
 */
package app.query

import app.query.functions.Environment
import app.query.functions.QueryEngine
import app.query.functions.UserState

class ProcessEventsAction(private val queryEngine: QueryEngineImpl, val events: List<Any?>) : (QueryEngine, UserState) -> Any? {
  override fun invoke(engine: QueryEngine, state: UserState): Any? {
    return (engine as Environment).process(state, events)
  }
}
