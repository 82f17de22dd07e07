package app.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Stateless shared instance. then() ignores the task, so the chained result is always null.
 */
public final class NullTaskContinuation implements Continuation
{
    public static final NullTaskContinuation INSTANCE = new NullTaskContinuation();

    @Override
    public final Object then(Task task) {
        // Reads the location client key; the value itself is not used.
        Api.ClientKey clientKey = zzbi.a;
        return null;
    }
}
