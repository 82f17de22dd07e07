/*
 * Builds an AliasManager by passing every dependency unchanged to AliasManagerImpl, so callers
 * only see the AliasManager type.
 */
package alias.publish

import app.identity.DebugActionRecorder
import db.AliasDao
import app.reporting.BaseErrorReporter as ErrorReporter
import kotlinx.coroutines.CoroutineScope
import app.sdk.logging.Logger

/**
 * Creates the [AliasManager] implementation.
 */
internal object AliasManagerFactory {
    /**
     * The current time comes from currentTimeFunc rather than being read inside, so the
     * implementation uses whatever clock source is supplied here.
     */
    internal operator fun invoke(
        dao: AliasDao,
        errorReporter: ErrorReporter,
        logger: Logger,
        debugActionRecorder: DebugActionRecorder,
        scope: CoroutineScope,
        currentTimeFunc: () -> Long,
    ): AliasManager = AliasManagerImpl(
        dao = dao,
        errorReporter = errorReporter,
        logger = logger,
        debugActionRecorder = debugActionRecorder,
        scope = scope,
        currentTimeFunc = currentTimeFunc,
    )
}
