/*
 * Runs each task synchronously on the calling thread, before execute returns.
 */
package app.location;

import java.util.concurrent.Executor;

public final class CurrentThreadExecutor implements Executor {
    public static final CurrentThreadExecutor INSTANCE = new CurrentThreadExecutor();

    @Override
    public final void execute(Runnable runnable)
    {
        runnable.run();
    }
}
