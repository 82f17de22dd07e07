/*
 * Base class for calls bound to ActivityRecognition.API. Subclasses supply doExecute, and all of
 * them share the failure and result handling below.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.ActivityRecognition;

public abstract class ActivityRecognitionOp extends BaseImplementation.ApiMethodImpl
{
    public ActivityRecognitionOp(GoogleApiClient grace)
    {
        super(ActivityRecognition.API, grace);
    }

    @Override
    public final Result createFailedResult(Status failedStatus)
    {
        // A Status is itself a Result, so the failing status is returned as the result.
        return failedStatus;
    }

    @Override
    public final void setResult(Object grant)
    {
        // The cast makes this resolve to the overload that takes a Result, so the value is
        // forwarded instead of calling this method again.
        setResult((Result)grant);
    }
}
