/*
 * Implements ErrorDao on a RoomDatabase by pairing each DAO operation with a small callable or
 * statement class. Reads of all errors or unpublished errors are exposed as flows tied to the
 * errors table. Counting, inserting, marking published and deleting run through
 * CoroutinesRoom.execute as suspending calls. Culling and reporting runs inside withTransaction.
 * The helpers reach back into this object's __db, insertionAdapter and shared delete statements,
 * so these fields are shared by every operation on one database.
 */
package errorreporting.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.welredor.android.internal.errorreporting.db.model.ErrorEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import converters.DateConverter;

public final class ErrorDaoImpl extends ErrorDao {
    public final ErrorInsertionAdapter insertionAdapter;
    public final DeleteAllErrorsQuery deleteAllQuery;
    public final DeleteOldErrorsQuery deleteOlderQuery;
    public final RoomDatabase __db;

    public ErrorDaoImpl(final RoomDatabase __db) {
        super();

        this.__db = __db;
        // Kind 0 selects the ErrorEntity branch of the adapter, which binds into the errors insert
        // statement.
        this.insertionAdapter = new ErrorInsertionAdapter(__db, 0);
        this.deleteAllQuery = new DeleteAllErrorsQuery(__db);
        this.deleteOlderQuery = new DeleteOldErrorsQuery(__db);
    }

    /**
     * Reports that no extra type converters are required by this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }


    @Override
    public Flow allErrors() {
        // Acquired with zero parameters and not released here. AllErrorsCallable keeps it for the
        // flow's lifetime.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.Companion.acquire("\n" + "        SELECT * FROM errors\n" + "        ", 0);
        String[] tableNames = new String[]{"errors"};
        Callable callable = new AllErrorsCallable(this, sql);
        // The true flag makes each emission run in a transaction. The table name list makes Room
        // re-run the callable after changes to errors.
        return CoroutinesRoom.Companion.createFlow(__db, true, tableNames, callable);
    }

    @Override
    public Object countErrorsSince(final Date date, final Continuation continuation) {
        // Acquired with one parameter slot for the lower bound. The count is inclusive, so a row
        // stamped exactly at the given date is counted.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.Companion.acquire("\n        SELECT count(*) FROM errors\n        WHERE timeStamp >= ?\n        ", 1);
        Long timestamp = DateConverter.dateToTimestamp(date);

        if (timestamp == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, timestamp.longValue());
        }

        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new ErrorCountCallable(this, statement);
        // Runs outside a transaction with a fresh cancellation signal. ErrorCountCallable releases
        // the statement once it finishes.
        Object result = CoroutinesRoom.Companion.execute(__db, false, cancellationSignal, callable, continuation);

        return result;
    }


    @Override
    public Object deleteErrorsOlderThan(final Date date, final Continuation continuation) {
        // Executes as a write transaction. The callable itself opens and commits it, and binds the
        // date.
        return CoroutinesRoom.Companion.execute(this.__db, true, new DeleteErrorsOlderThanCallable(this, date), continuation);
    }


    @Override
    public Object cullAndAttemptToReportError(final ErrorEntity error, final Date fromTime, final int errorQuotaLimit, final Continuation<? super Long> continuation) {
        // Everything CullAndReportTransaction triggers shares one transaction, so its reads and
        // writes commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.__db, new CullAndReportTransaction(this, error, fromTime, errorQuotaLimit), continuation);
    }


    @Override
    public Object deleteAllErrors(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new DeleteAllErrorsCallable(this), continuation);
    }


    @Override
    public Flow unpublishedErrors() {
        // Same flow setup as allErrors, but filtered to rows whose isPublished is 0.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.Companion.acquire("\n" + "        SELECT * FROM errors\n" + "        WHERE isPublished = 0\n" + "        ", 0);
        String[] tableNames = new String[]{"errors"};
        Callable callable = new UnpublishedErrorsCallable(this, sql);
        return CoroutinesRoom.Companion.createFlow(__db, true, tableNames, callable);
    }


    @Override
    public Object insertError(final ErrorEntity error, final Continuation continuation) {
        // Resumes with the row id returned by the insertion adapter.
        final Callable callable = new InsertErrorCallable(this, error);
        return CoroutinesRoom.Companion.execute(this.__db, true, callable, continuation);
    }


    @Override
    public Object setPublished(final long[] errorIds, final Continuation<? super Unit> continuation) {
        // The id array is stored rather than copied, so a caller changing it before execution
        // changes which rows are updated.
        final Callable callable = new SetPublishedCallable(this, errorIds);
        return CoroutinesRoom.Companion.execute(this.__db, true, callable, continuation);
    }
}
