/*
 * Marks the given error ids as published with one UPDATE built for the exact number of ids, run
 * inside a write transaction. The statement is compiled fresh on each call rather than taken from
 * a shared pool.
 */
package errorreporting.db;


import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SetPublishedCallable implements Callable<Unit> {
    public final ErrorDaoImpl dao;
    public final long[] errorIds;

    public SetPublishedCallable(final ErrorDaoImpl dao, final long[] errorIds) {
        this.dao = dao;
        this.errorIds = errorIds;
    }

    @Override
    public final Unit call() {
        final StringBuilder builder = new StringBuilder("\n        UPDATE errors SET isPublished = 1\n        WHERE id IN (");
        final int placeholderCount = errorIds.length;
        // Appends one comma-separated placeholder per id. For example, ids {4, 9} produce "IN
        // (?,?)".
        StringUtil.appendPlaceholders(builder, placeholderCount);
        builder.append(")");
        builder.append("\n");
        builder.append("        ");
        final String query = builder.toString();
        final SupportSQLiteStatement statement = this.dao.__db.compileStatement(query);
        int argIndex = 1;
        // Binding starts at index 1 and follows array order. In the example above, 4 is bound at
        // position 1 and 9 at position 2.
        for (final long l : errorIds) {
            statement.bindLong(argIndex, l);
            ++argIndex;
        }
        // The statement is compiled and bound before the transaction opens. Only the update itself
        // runs inside it.
        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
