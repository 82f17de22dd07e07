/*
 * Adapts the DAO's cull-and-report step into a one-argument suspending function, so Room's
 * withTransaction can run it as the body of a single transaction. It captures the DAO, the error,
 * the start time and the quota limit. When invoked, it forwards them with the continuation to
 * ErrorDao.cullAndAttemptToReportError and returns that call's result, which is either a Long or a
 * suspension marker.
 */
package errorreporting.db;

import com.welredor.android.internal.errorreporting.db.model.ErrorEntity;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CullAndReportTransaction implements Function1<Continuation<? super Long>, Object> {
    public final ErrorDaoImpl dao;
    public final ErrorEntity error;
    public final Date fromTime;
    public final int errorQuotaLimit;

    public CullAndReportTransaction(final ErrorDaoImpl dao, final ErrorEntity error, final Date fromTime, final int errorQuotaLimit) {
        this.dao = dao;
        this.error = error;
        this.fromTime = fromTime;
        this.errorQuotaLimit = errorQuotaLimit;
    }

    @Override
    public final Object invoke(final Continuation<? super Long> continuation) {
        return ErrorDao.cullAndAttemptToReportError(CullAndReportTransaction.this.dao,
                CullAndReportTransaction.this.error, CullAndReportTransaction.this.fromTime,
                CullAndReportTransaction.this.errorQuotaLimit, continuation);
    }
}
