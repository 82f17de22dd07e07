/*
 * Coroutine context element registered under whatever key it is given. Its handler body is empty,
 * so exceptions routed to it are dropped.
 */
package app.image3;

import coroutines.ExceptionHandlerKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import support.ExceptionHandlerOwner;

/** Coroutine exception handler that swallows every exception. */
public final class IgnoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public IgnoringExceptionHandler(ExceptionHandlerKey key, ExceptionHandlerOwner owner) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    }

    /**
     * Alternative constructor that takes any coroutine context key directly.
     */
    public IgnoringExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
