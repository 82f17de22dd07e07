/*
 * Holds the shared delete statement for rows whose timeStamp is below the bound value or whose
 * isPublished flag is 1. Published rows are removed whatever their age.
 */
package errorreporting.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldErrorsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "\n" + "        DELETE FROM errors\n" + "        WHERE timeStamp < ? OR isPublished = 1\n" + "    ";
    }



    public DeleteOldErrorsQuery(RoomDatabase __db) {
        super(__db);
    }
}
