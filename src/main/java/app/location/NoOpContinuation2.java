/*
 * Stateless continuation that drops the Void task's outcome and returns null, so one shared
 * INSTANCE is enough.
 */
package app.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class NoOpContinuation2 implements Continuation<Void, Void> {

    public static final NoOpContinuation2 INSTANCE = new NoOpContinuation2();

    @Override
    public Void then(Task<Void> task) {
        // Reading the key makes sure zzbi is initialized.
        Api.ClientKey clientKey = zzbi.a;
        // Neither the task's result nor its exception is examined.
        return null;
    }
}
