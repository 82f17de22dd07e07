/*
 * Initialises the Environment captured at construction, not the engine argument, for a user state
 * with the stored user id and the query engine's events cache.
 */
package app.query

import app.query.functions.Environment
import app.query.functions.QueryEngine
import app.query.functions.UserState

class InitEnvironmentAction(private val queryEngine: QueryEngineImpl, val userId: String, private val environment: Environment) : (QueryEngine, UserState) -> Any? {
  override fun invoke(engine: QueryEngine, userState: UserState): Any? {
    return environment.init(userState, userId, queryEngine.eventsCache)
  }
}
