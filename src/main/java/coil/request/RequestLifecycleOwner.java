/*
 * Lifecycle owner whose lifecycle is always the one shared InterpreterHelper instance, whatever
 * the caller.
 */
package coil.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class RequestLifecycleOwner implements LifecycleOwner {
    @Override
    @NotNull
    public final Lifecycle getLifecycle() {
        return InterpreterHelper.INSTANCE;
    }
}
