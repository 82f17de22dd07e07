/*
 * Status callback that completes a Boolean task with a fixed value when the status succeeds, or
 * with an ApiException built from the status otherwise.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends IStatusCallback.Stub {

    /**
     * The value delivered on success is fixed at construction and does not depend on the status.
     */
    public final Boolean value;
    public final TaskCompletionSource<Boolean> apiTaskSource;

    public BooleanStatusCallback(Boolean value, TaskCompletionSource<Boolean> apiTaskSource) {
        this.value = value;
        this.apiTaskSource = apiTaskSource;
    }

    @Override
    public void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, value, apiTaskSource);
    }
}
