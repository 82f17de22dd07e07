/*
 * Replaces the user state's environment with a freshly constructed Environment2; the engine
 * argument must also be an Environment, or the cast throws.
 */
package app.query

import app.query.functions.Environment
import app.query.functions.Environment2
import app.query.functions.QueryEngine
import app.query.functions.UserState

class ClearEnvironmentAction(val environment: QueryEngineImpl) : (QueryEngine, UserState) -> Any? {
  override fun invoke(engine: QueryEngine, state: UserState): Any? {
    return (engine as Environment).updateEnvironment(state, Environment2())
  }
}
