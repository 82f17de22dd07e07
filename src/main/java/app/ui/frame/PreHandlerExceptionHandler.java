/*
 * Coroutine exception handler that, on API levels 26 and 27 only, passes each exception to the
 * thread's uncaught-exception pre-handler, found by reflection on Thread. The lookup runs once,
 * and its outcome, a method or null, is cached in a volatile field. On other API levels it does
 * nothing.
 */
package app.ui.frame;

import android.os.Build;

import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds this while not yet looked up, afterwards the looked-up method or null.
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    // Forwards the exception to the platform's uncaught exception pre-handler on API 26 and 27.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (26 <= sdkInt && sdkInt < 28) {
            Object preHandler = this._preHandler;
            Method method;
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A method that is not both public and static is treated as absent, because it
                    // is invoked with a null receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable error) {
                    method = null;
                }

                // Concurrent first calls may each do the lookup, but they write the same result.
                this._preHandler = method;
            }

            // Failures of invoke itself propagate, wrapped in an unchecked exception.
            Object handlerObject;
            try {
                handlerObject = method != null ? method.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            // If no pre-handler is set, the reflective call returns null and the exception is
            // simply not forwarded.
            UncaughtExceptionHandler handler = handlerObject instanceof UncaughtExceptionHandler ? (UncaughtExceptionHandler) handlerObject : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }

    }
}
