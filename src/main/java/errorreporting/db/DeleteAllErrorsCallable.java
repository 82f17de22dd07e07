/*
 * Removes every row from the errors table inside a write transaction, returning Unit. It borrows
 * the DAO's shared delete statement and gives it back afterwards.
 */
package errorreporting.db;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAllErrorsCallable implements Callable<Unit> {
    public final ErrorDaoImpl dao;

    public DeleteAllErrorsCallable(final ErrorDaoImpl dao) {
        super();

        this.dao = dao;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.deleteAllQuery;
        // The acquired statement must be released exactly once. The finally block does that after
        // the transaction ends, whether or not the delete threw.
        SupportSQLiteStatement sQLiteStatement = sharedSQLiteStatement.acquire();

        this.dao.__db.beginTransaction();

        try {
            sQLiteStatement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            sharedSQLiteStatement.release(sQLiteStatement);
        }
    }
}
