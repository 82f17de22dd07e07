/*
 * Holds the parameterless SQL that deletes all rows of errors. SharedSQLiteStatement compiles it
 * once and lends it to callers through acquire and release.
 */
package errorreporting.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllErrorsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "\n" + "        DELETE FROM errors\n" + "    ";
    }


    public DeleteAllErrorsQuery(RoomDatabase __db) {
        super(__db);
    }
}
