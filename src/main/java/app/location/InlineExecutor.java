/*
 * Runs each submitted task inline on the caller's thread.
 */
package app.location;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor();

    @Override
    public final void execute(Runnable runnable)
    {
        runnable.run();
    }
}
