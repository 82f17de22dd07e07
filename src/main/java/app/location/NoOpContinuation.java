/*
 * Continuation that returns null without looking at the task, including whether the task failed.
 */
package app.location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class NoOpContinuation implements Continuation
{
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override
    public final Object then(Task task)
    {
        return null;
    }
}
