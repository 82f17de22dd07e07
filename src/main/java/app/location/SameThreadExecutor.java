package app.location;

import java.util.concurrent.Executor;

/**
 * Runs the task directly on the caller's thread, with no queue or handoff.
 */
public final class SameThreadExecutor implements Executor {
    public static final SameThreadExecutor INSTANCE = new SameThreadExecutor();

    @Override
    public final void execute(Runnable runnable)
    {
        runnable.run();
    }
}
