/*
 * Builds an alias manager from the SDK component's alias DAO, reporters, logger and the system
 * clock.
 */
package app.analytics

import alias.publish.AliasManager
import alias.publish.AliasManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job

internal class AliasDaoFactory(
  private val sdk: SdkComponent
) : () -> AliasManager {
  /**
   * Each call creates a new manager with its own supervisor scope, a child of the SDK scope's job,
   * so cancelling the SDK scope cancels it and one failing child leaves its siblings running.
   */
  override fun invoke(): AliasManager =
    AliasManagerFactory(
      dao = sdk.database.aliasDao(),
      errorReporter = sdk.errorReporter,
      logger = sdk.logger,
      debugActionRecorder = sdk.debugActionRecorder,
      scope = CoroutineScope(SupervisorJob(sdk.sdkScope.coroutineContext.job)),
      currentTimeFunc = System::currentTimeMillis,
    )
}
