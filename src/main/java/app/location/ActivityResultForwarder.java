/*
 * Turns the outcome of a Void task into the result of an ActivityApiMethod, so a task-based
 * service call can complete a pending call.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ActivityResultForwarder implements OnCompleteListener<Void> {

    public final ActivityApiMethod method;

    public ActivityResultForwarder(ActivityApiMethod method) {
        this.method = method;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            method.setResult(Status.RESULT_SUCCESS);
        } else if (task.isCanceled()) {
            method.setFailedResult(Status.RESULT_CANCELED);
        } else {
            Exception exception = task.getException();
            // An ApiException keeps its own status; any other exception becomes
            // RESULT_INTERNAL_ERROR.
            if (exception instanceof ApiException) {
                method.setFailedResult(((ApiException) exception).getStatus());
            } else {
                method.setFailedResult(Status.RESULT_INTERNAL_ERROR);
            }
        }
    }
}
