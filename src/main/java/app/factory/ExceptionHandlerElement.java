/*
 * Coroutine context element whose two constructors pass their key straight to the base class,
 * which uses it as this element's context key.
 */
package app.factory;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Coroutine exception handler that ignores every uncaught exception. */
public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ExceptionHandlerElement(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }

    /**
     * Lookups by CoroutineExceptionHandler.Key find this element only when that key was passed in.
     */
    public ExceptionHandlerElement(CoroutineContext.Key key) {
        super(key);
    }
}
