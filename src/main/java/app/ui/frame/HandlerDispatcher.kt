package app.ui.frame

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

import kotlin.coroutines.CoroutineContext

/**
 * Main dispatcher that can also resume continuations after a delay.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class HandlerDispatcher : MainCoroutineDispatcher(), Delay {

    /**
     * @suppress **Deprecated**: Deprecated without replacement as an internal method never intended for public use
     */
    @Deprecated(
        message = "Deprecated without replacement as an internal method never intended for public use",
        level = DeprecationLevel.ERROR
    )
    /**
     * This is final and hidden at ERROR level, so it cannot be overridden or called directly. It
     * delegates to the Delay default.
     */
    @Suppress("DEPRECATION_ERROR")
    final override suspend fun delay(timeMillis: Long) = super.delay(timeMillis)

    /**
     * Narrowed so that immediate also supports delayed resumption.
     */
    abstract override val immediate: HandlerDispatcher

    abstract override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return super.invokeOnTimeout(timeMillis, block, context)
    }
}
