/*
 * Executes each Runnable at once on the thread that calls execute.
 */
package app.location;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor
{
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    @Override
    public final void execute(Runnable runnable)
    {
        runnable.run();
    }
}
