/*
 * Coroutine exception handler that writes an uncaught failure to MelsadexLog and, when a
 * SumoLogger instance exists, also sends it there as an error.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import tv.melsadex.sdk.utils.logger.MelsadexLog;
import tv.melsadex.sdk.utils.sumologger.SumoLogger;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        MelsadexLog.e("CoroutineExceptionHandler", "Uncaught exception in coroutine", exception);
        // When there is no latest instance, the exception is only logged locally.
        SumoLogger latestInstance = SumoLogger.Companion.getLatestInstance();
        if (latestInstance != null) {
            latestInstance.sendError("CoroutineExceptionHandler", "Uncaught exception in coroutine", exception);
        }
    }

    /**
     * Coroutines find this handler only when the key is CoroutineExceptionHandler.Key, which is
     * the key AppCoroutines passes.
     */
    public CoroutineErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
