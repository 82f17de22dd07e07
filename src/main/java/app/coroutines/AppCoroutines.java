/*
 * Builds four shared coroutine contexts, one for each standard dispatcher, and adds one
 * CoroutineErrorHandler to each so that failures in coroutines launched on them reach it. The
 * contexts are fixed in static fields when the class loads, and the instance getters return those
 * fields.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

public final class AppCoroutines {

    public static final CoroutineContext Default;
    public static final AppCoroutines INSTANCE = new AppCoroutines();
    public static final CoroutineContext IO;
    public static final CoroutineContext Main;
    public static final CoroutineContext Unconfined;

    static {
        // Every dispatcher carries a handler that logs uncaught exceptions.
        CoroutineErrorHandler coroutineErrorHandler = new CoroutineErrorHandler((CoroutineContext.Key<?>) CoroutineExceptionHandler.Key);
        // plus stores the handler under CoroutineExceptionHandler.Key, which is where coroutines
        // look up an exception handler; all four contexts hold the same handler instance.
        Main = Dispatchers.getMain().plus(coroutineErrorHandler);
        Default = Dispatchers.getDefault().plus(coroutineErrorHandler);
        Unconfined = Dispatchers.getUnconfined().plus(coroutineErrorHandler);
        IO = Dispatchers.getIO().plus(coroutineErrorHandler);
    }

    public final CoroutineContext getDefault() {
        return Default;
    }

    public final CoroutineContext getIO() {
        return IO;
    }

    public final CoroutineContext getMain() {
        return Main;
    }

    public final CoroutineContext getUnconfined() {
        return Unconfined;
    }
}
