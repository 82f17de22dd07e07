package app.analytics

import alias.publish.AliasManager
import app.aliases.Aliases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job

internal class AliasDaoFactory(
  private val sdk: SdkComponent
) : () -> Aliases {
  override fun invoke(): Aliases =
    AliasManager(
      dao = sdk.database.aliasDao(),
      errorReporter = sdk.errorReporter,
      logger = sdk.logger,
      debugEventsLogger = sdk.debugActionRecorder,
      coroutineScope = CoroutineScope(SupervisorJob(sdk.sdkScope.coroutineContext.job)),
      currentTimeInMilliseconds = System::currentTimeMillis,
    )
}
