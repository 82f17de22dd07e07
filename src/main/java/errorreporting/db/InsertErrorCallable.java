/*
 * Inserts one ErrorEntity through the DAO's insertion adapter in a write transaction and returns
 * the new row id. If the insert throws, the transaction ends without being marked successful, so
 * nothing is committed.
 */
package errorreporting.db;

import com.welredor.android.internal.errorreporting.db.model.ErrorEntity;

import java.util.concurrent.Callable;

/**
 * One instance is created per insertError call and carries that call's entity.
 */
public final class InsertErrorCallable implements Callable<Long> {
    public final ErrorDaoImpl dao;
    public final ErrorEntity error;


    public InsertErrorCallable(final ErrorDaoImpl dao, final ErrorEntity error) {
        super();
        this.dao = dao;
        this.error = error;
    }

    @Override
    public final Long call() {
        this.dao.__db.beginTransaction();

        try {
            Long insertedId = this.dao.insertionAdapter.insertAndReturnId(this.error);
            dao.__db.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.dao.__db.endTransaction();
        }

    }
}
