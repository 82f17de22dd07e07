/*
 * Replaces a user state's environment with one the captured QueryEngineImpl builds from aliases,
 * lookalike data and segments; inside invoke, engine is the argument and this.engine the captured
 * instance.
 */
package app.query

import app.query.functions.Environment
import app.query.functions.QueryEngine
import app.query.functions.UserState
import com.welredor.android.engine.model.LookalikeData

class UpdateEnvironmentAction(
  private val engine: QueryEngineImpl,
  private val aliases: Map<String, String?>,
  private val data: LookalikeData,
  unusedSegments: Set<String>,
  private val segments: Set<String>,
) : (QueryEngine, UserState) -> Any? {
  override fun invoke(engine: QueryEngine, state: UserState): Any? {
    return (engine as Environment).updateEnvironment(state, this.engine.mapDataToEnvironment(aliases, data, segments))
  }
}
