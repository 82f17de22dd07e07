/*
 * Stores one row per article in the communityNOW table, holding text flags for commented, shared
 * and rated plus an updated date. Each suspend method hands a Callable to CoroutinesRoom.execute:
 * writes set its transaction flag and wrap their statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw rolls the write back; the read runs
 * without it and can be cancelled through a CancellationSignal. Insert and update share
 * bindEntity, so both write the five columns in the same order, and the date goes through the same
 * Converters instance both ways.
 */
package ch.valneZa.i20Min.nowPlayer.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ch.valneZa.i20Min.nowPlayer.data.local.db.model.NowCommunityDTO;
import ch.valneza.unitysdk.data.local.db.converter.Converters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of NowCommunityDao, written by hand in the style of the generated code.
 */
public final class NowCommunityDao_Impl extends NowCommunityDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NowCommunityDTO> __insertionAdapterOfNowCommunityDTO;

    /**
     * Converts between Date and the Long kept in the updated column; created here rather than
     * taken from the database.
     */
    private final Converters __converters = new Converters();

    private final EntityDeletionOrUpdateAdapter<NowCommunityDTO> __updateAdapterOfNowCommunityDTO;

    public NowCommunityDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNowCommunityDTO = new EntityInsertionAdapter<NowCommunityDTO>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE: a row with the same articleId is replaced by the new one, so
                // insert also serves to overwrite an existing article.
                return "INSERT OR REPLACE INTO `communityNOW` (`articleId`,`isCommented`,`isShared`,`isRated`,`updated`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final NowCommunityDTO entity) {
                bindEntity(statement, entity);
            }
        };
        this.__updateAdapterOfNowCommunityDTO = new EntityDeletionOrUpdateAdapter<NowCommunityDTO>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The key is in the SET list too and gets the same value; the WHERE clause picks
                // the row by articleId, so an article with no row changes nothing.
                return "UPDATE OR ABORT `communityNOW` SET `articleId` = ?,`isCommented` = ?,`isShared` = ?,`isRated` = ?,`updated` = ? WHERE `articleId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final NowCommunityDTO entity) {
                bindEntity(statement, entity);
                // Parameter 6 is the WHERE key, bound after columns 1 to 5, so the row is found by
                // the DTO's own articleId.
                statement.bindString(6, entity.getArticleId());
            }
        };
    }

    /**
     * Binds parameters 1 to 5 in the column order used by both statements; articleId is bound
     * without a null check since its column is NOT NULL.
     */
    private void bindEntity(final SupportSQLiteStatement statement, final NowCommunityDTO entity) {
        statement.bindString(1, entity.getArticleId());
        bindNullable(statement, 2, entity.isCommented());
        bindNullable(statement, 3, entity.isShared());
        bindNullable(statement, 4, entity.isRated());
        // A null date, or one the converter turns to null, is stored as SQL NULL.
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdated());
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, _tmp);
        }
    }

    /**
     * The flags are nullable text, and null is stored as SQL NULL rather than as a string.
     */
    private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insert(final NowCommunityDTO item, final Continuation<? super Unit> $completion) {
        // With the flag true the Callable runs on Room's transaction executor; only
        // setTransactionSuccessful before endTransaction commits, and a throw skips it so the
        // write is rolled back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfNowCommunityDTO.insert(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends NowCommunityDTO> items, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list goes in one transaction, so a failure part way leaves none of
                    // the items written; an empty list writes nothing.
                    __insertionAdapterOfNowCommunityDTO.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final NowCommunityDTO item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE for this item; the count of changed rows is not
                    // returned.
                    __updateAdapterOfNowCommunityDTO.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object get(final String articleId, final Continuation<? super NowCommunityDTO> $completion) {
        // articleId is the primary key, so the query matches at most one row.
        final String _sql = "SELECT * FROM communityNOW WHERE communityNOW.articleId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, articleId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A plain read outside the transaction executor; cancelling the coroutine cancels the
        // query through the signal.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NowCommunityDTO>() {
            @Override
            @Nullable
            public NowCommunityDTO call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name and a missing one throws, so the table must
                    // have all five.
                    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
                    final int _cursorIndexOfIsCommented = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommented");
                    final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
                    final int _cursorIndexOfIsRated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRated");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final NowCommunityDTO _result;
                    if (_cursor.moveToFirst()) {
                        // A NULL in any nullable column becomes null in the DTO instead of a value
                        // read from the cursor.
                        final Long _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getLong(_cursorIndexOfUpdated);
                        _result = new NowCommunityDTO(_cursor.getString(_cursorIndexOfArticleId),
                                _cursor.isNull(_cursorIndexOfIsCommented) ? null : _cursor.getString(_cursorIndexOfIsCommented),
                                _cursor.isNull(_cursorIndexOfIsShared) ? null : _cursor.getString(_cursorIndexOfIsShared),
                                _cursor.isNull(_cursorIndexOfIsRated) ? null : _cursor.getString(_cursorIndexOfIsRated),
                                __converters.fromTimestamp(_tmpUpdated));
                    } else {
                        // An article with no row yields null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are freed even when reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteBeforeDate(final Date date, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Strict less-than keeps rows updated exactly at date. A null date binds NULL, and
                // a comparison with NULL is never true, so nothing is deleted; rows whose updated
                // is NULL are never deleted either.
                final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM communityNOW WHERE communityNOW.updated < ?");
                final Long _tmp = __converters.dateToTimestamp(date);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, _tmp);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The statement is compiled on each call and closed here, after the
                    // transaction has ended.
                    _stmt.close();
                }
            }
        }, $completion);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because the DAO creates its own Converters instead of getting one from the
        // database.
        return Collections.emptyList();
    }
}
