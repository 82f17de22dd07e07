/*
 * Handle to running work that a coroutine can await, that dispose cancels, and that isDisposed
 * reports on.
 */
package coil.request;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AwaitableDisposable {
    @Nullable
    Object await(@NotNull Continuation<? super Unit> continuation);

    void dispose();

    boolean isDisposed();
}
