/*
 * Deletes old or already-published rows from errors in a write transaction, using the DAO's shared
 * DeleteOldErrorsQuery. The given date is converted to a timestamp and bound as the query's only
 * parameter before the transaction opens.
 */
package errorreporting.db;

import androidx.room.SharedSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

import converters.DateConverter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteErrorsOlderThanCallable implements Callable<Unit> {
    public final ErrorDaoImpl dao;
    public final Date date;

    public DeleteErrorsOlderThanCallable(final ErrorDaoImpl dao, final Date date) {
        super();


        this.dao = dao;
        this.date = date;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.deleteOlderQuery;
        SupportSQLiteStatement sQLiteStatement = sharedSQLiteStatement.acquire();
        // When the converter yields null, NULL is bound. In SQL, timeStamp < NULL is never true,
        // so only rows with isPublished = 1 are deleted in that case.
        Long l = DateConverter.dateToTimestamp(this.date);

        if (l == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, l.longValue());
        }

        this.dao.__db.beginTransaction();

        try {
            sQLiteStatement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction ends before the statement is released, on both the success and the
            // failure path.
            this.dao.__db.endTransaction();
            sharedSQLiteStatement.release(sQLiteStatement);
        }
    }
}
