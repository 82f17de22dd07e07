/*
 * A context element under the given key that acts as a CoroutineExceptionHandler. handleException
 * has an empty body, so uncaught coroutine exceptions passed to it are discarded silently.
 */
package com.obleno.datacollector.calls;

import coroutines.ExceptionHandlerKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NullExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NullExceptionHandler(ExceptionHandlerKey key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }
}
