/*
 * Copies a failed Void task's exception onto another task; a success is not forwarded.
 */
package app.location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class ExceptionForwarder implements OnCompleteListener<Void> {

    public final TaskCompletionSource<Void> apiTaskSource;

    public ExceptionForwarder(TaskCompletionSource<Void> apiTaskSource) {
        this.apiTaskSource = apiTaskSource;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            // trySetException leaves an already completed source unchanged; requireNonNull throws
            // if a canceled task reports no exception.
            apiTaskSource.trySetException(Objects.requireNonNull(task.getException()));
        }
    }
}
