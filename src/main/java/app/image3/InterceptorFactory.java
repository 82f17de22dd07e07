/*
 * Creates a per-request InterpreterHelper; NONE is one shared EmptyInterceptorFactory instance.
 */
package app.image3;

import app.request.Request2;

import factories.EmptyInterceptorFactory;

import kotlin.jvm.JvmField;

public interface InterceptorFactory {
    FactoryHolder Companion = FactoryHolder.instance;
    @JvmField
    InterceptorFactory NONE = new EmptyInterceptorFactory();

    InterpreterHelper create(Request2 request);
}
