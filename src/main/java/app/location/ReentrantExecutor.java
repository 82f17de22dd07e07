/*
 * Calls run on each task directly, on the thread that called execute.
 */
package app.location;

import java.util.concurrent.Executor;

public final class ReentrantExecutor implements Executor
{
    public static final ReentrantExecutor INSTANCE = new ReentrantExecutor();

    @Override
    public final void execute(Runnable runnable)
    {
        runnable.run();
    }
}
