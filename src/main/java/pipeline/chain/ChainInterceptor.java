/*
 * A single suspending hook that takes a Chain and resolves to m_2.
 */
package pipeline.chain;

import app.request.m_2;

import kotlin.coroutines.Continuation;

public interface ChainInterceptor {
    Object intercept(Chain chain, Continuation<? super m_2> continuation);
}
