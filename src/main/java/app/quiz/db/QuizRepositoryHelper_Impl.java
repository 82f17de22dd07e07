/*
 * Backs the posted-win DAO with a Room database. Inserts go through a prepared insertion adapter
 * inside a transaction. Counts run a pooled one-argument query, and afterwards both its cursor and
 * its statement are closed.
 */
package app.quiz.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ch.valneZa.i20Min.quiz.data.local.db.PostedWinEntity;

/**
 * Room implementation of QuizRepositoryHelper, written by hand in the style of the generated code.
 */
public final class QuizRepositoryHelper_Impl implements QuizRepositoryHelper {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PostedWinEntity> __insertionAdapterOfPostedWinEntity;

    public QuizRepositoryHelper_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The adapter's SQL and binding are fixed once here, and every insert reuses them.
        this.__insertionAdapterOfPostedWinEntity = new EntityInsertionAdapter<PostedWinEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE matches the REPLACE conflict strategy declared on the interface, so a
                // conflicting row is overwritten instead of making the insert fail.
                return "INSERT OR REPLACE INTO `posted_win` (`quizId`) VALUES (?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PostedWinEntity entity) {
                statement.bindString(1, entity.getQuizId());
            }
        };
    }

    @Override
    public void insert(final PostedWinEntity win) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPostedWinEntity.insert(win);
            // Without this call, endTransaction in the finally block rolls the insert back, and
            // that is what happens when the adapter throws.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int countById(final String quizId) {
        final String _sql = "SELECT COUNT(*) FROM posted_win WHERE quizId = ?";
        // The 1 is the number of bind arguments; the statement comes from Room's shared pool and
        // goes back through release() below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, quizId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor with
            // no rows.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
