/*
 * Runs a single-use count query and returns the first column of its first row as an Integer. The
 * result is null when there is no row or the value is NULL. The query is not wrapped in a
 * transaction.
 */
package errorreporting.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class ErrorCountCallable implements Callable<Integer> {
    public final ErrorDaoImpl dao;
    public final RoomSQLiteQuery statement;


    public ErrorCountCallable(final ErrorDaoImpl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }


    @Override
    public final Integer call() {
        Cursor cursor = DBUtil.query(dao.__db, this.statement, false, null);

        Integer calculatedValue;

        try {
            // count(*) returns exactly one row, so with the DAO's query this normally yields a
            // number, with 0 for no matches.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                calculatedValue = cursor.getInt(0);
            } else {
                calculatedValue = null;
            }

            return calculatedValue;
        } finally {
            cursor.close();
            // Releases the query after its one use, so each call needs a freshly acquired
            // RoomSQLiteQuery.
            statement.release();
        }
    }
}
