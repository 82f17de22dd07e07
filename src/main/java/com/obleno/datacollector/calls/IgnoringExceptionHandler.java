/*
 * A coroutine exception handler keyed by the supplied ExceptionHandlerKey. Its handleException
 * does nothing, so exceptions reaching it vanish without logging, rethrowing or any change to the
 * coroutine context.
 */
package com.obleno.datacollector.calls;

import coroutines.ExceptionHandlerKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class IgnoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public IgnoringExceptionHandler(ExceptionHandlerKey key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }
}
