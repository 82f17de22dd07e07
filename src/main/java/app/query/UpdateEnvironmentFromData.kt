/*
 * Maps aliases, lookalike data and segments to a new environment using the captured
 * QueryEngineImpl, then stores it for the user state through the engine argument, which must be an
 * Environment.
 */
package app.query

import app.query.functions.Environment
import app.query.functions.QueryEngine
import app.query.functions.UserState
import com.welredor.android.engine.model.LookalikeData

class UpdateEnvironmentFromData(
  private val environment: QueryEngineImpl,
  private val aliases: Map<String, String?>,
  private val data: LookalikeData,
  private val segments: Set<String>,
) : (QueryEngine, UserState) -> Any? {
  override fun invoke(engine: QueryEngine, state: UserState): Any? {
    return (engine as Environment).updateEnvironment(state, environment.mapDataToEnvironment(aliases, data, segments))
  }
}
