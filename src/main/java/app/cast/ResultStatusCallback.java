/*
 * Sends the status code of a failed result back through the session's c.b.zzR, tagged with the
 * request id given at construction.
 */
package app.cast;

import com.google.android.gms.cast.m_2;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class ResultStatusCallback implements ResultCallback
{
    public final m_2 session;
    public final long requestId;

    public ResultStatusCallback(m_2 session, long requestId)
    {
        this.session = session;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(Result result)
    {
        // The result must be a Status, or this cast throws ClassCastException.
        Status status = (Status)result;

        // Successful results do nothing; only a failure passes its request id and status code on.
        if (!status.isSuccess())
            session.c.b.zzR(requestId, status.getStatusCode());
    }
}
