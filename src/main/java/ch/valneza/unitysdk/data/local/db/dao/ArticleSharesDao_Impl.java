/*
 * Room-backed access to the article_share table, where each row is a String id and a nullable Long
 * shareAt. Writes (insert, list insert, update, delete by id, delete all) run as suspend calls,
 * each inside its own transaction through CoroutinesRoom.execute. Reads come in two shapes:
 * getSharesFlow and geSharesById return Flows that re-run their query whenever article_share
 * changes, while getShares takes a single snapshot. The Flow queries keep their pooled statement
 * until the callable is garbage-collected, while the one-shot query releases it as soon as its
 * cursor closes.
 */
package ch.valneza.unitysdk.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import ch.valneza.unitysdk.data.local.db.model.ArticleShare;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleSharesDao_Impl extends ArticleSharesDao {
  // Shared by the adapters, the two delete statements and all three queries.
  private final RoomDatabase db;

  // Inserts with INSERT OR REPLACE, so a share whose key already exists overwrites the old row
  // instead of failing.
  private final EntityInsertionAdapter<ArticleShare> __insertionAdapterOfArticleShare;
  // Matches on id, so an id with no row updates nothing, and a constraint conflict aborts the
  // statement.
  private final EntityDeletionOrUpdateAdapter<ArticleShare> __updateAdapterOfArticleShare;
  // Compiled once; each deleteById acquires it, binds the id and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  // Compiled once and reused by deleteAll; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleSharesDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfArticleShare = new EntityInsertionAdapter<ArticleShare>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `article_share` (`id`,`shareAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleShare entity) {
        // Position 1 is the id, bound as a non-null String.
        statement.bindString(1, entity.getId());
        // bindLong takes a primitive, so a null shareAt is bound as SQL NULL instead of being
        // unboxed.
        if (entity.getShareAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getShareAt());
        }
      }
    };
    this.__updateAdapterOfArticleShare = new EntityDeletionOrUpdateAdapter<ArticleShare>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `article_share` SET `id` = ?,`shareAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleShare entity) {
        statement.bindString(1, entity.getId());
        if (entity.getShareAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getShareAt());
        }
        // The same id fills SET at position 1 and WHERE at position 3, so an update never moves a
        // row to another id.
        statement.bindString(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_share WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_share";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ArticleShare item, final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the callable on its transaction dispatcher, and the result
    // reaches the caller through $completion.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfArticleShare.insert(item);
          // Reached only if insert returns; otherwise endTransaction rolls the write back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ArticleShare> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failing item leaves none written; an empty
          // list writes nothing.
          __insertionAdapterOfArticleShare.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ArticleShare item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns how many rows changed, and that count is dropped here.
          __updateAdapterOfArticleShare.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ArticleShare>> getSharesFlow() {
    final String _sql = "SELECT * FROM article_share";
    // The statement is held for the life of the Flow and returned to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() whenever article_share is invalidated, so each write through this DAO
    // makes the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"article_share"}, new Callable<List<ArticleShare>>() {
      @Override
      @Nullable
      public List<ArticleShare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAt");
          // The list is presized to the row count, and an empty table emits an empty list.
          final List<ArticleShare> _result = new ArrayList<ArticleShare>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleShare _item;
            final String _tmpId;
            // The id is read with no null check, because the insert and update paths always bind a
            // String there.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpShareAt;
            // A SQL NULL shareAt comes back as a null Long.
            if (_cursor.isNull(_cursorIndexOfShareAt)) {
              _tmpShareAt = null;
            } else {
              _tmpShareAt = _cursor.getLong(_cursorIndexOfShareAt);
            }
            _item = new ArticleShare(_tmpId,_tmpShareAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finally would hand the statement back while the Flow can still re-run it, so
      // release waits for garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query as getSharesFlow, but only once, returning the current rows without
  // watching for changes.
  @Override
  public Object getShares(final Continuation<? super List<ArticleShare>> $completion) {
    final String _sql = "SELECT * FROM article_share";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a plain read outside any transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ArticleShare>>() {
      @Override
      @Nullable
      public List<ArticleShare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAt");
          final List<ArticleShare> _result = new ArrayList<ArticleShare>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleShare _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpShareAt;
            if (_cursor.isNull(_cursorIndexOfShareAt)) {
              _tmpShareAt = null;
            } else {
              _tmpShareAt = _cursor.getLong(_cursorIndexOfShareAt);
            }
            _item = new ArticleShare(_tmpId,_tmpShareAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs once, so its statement goes back to the pool together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ArticleShare>> geSharesById(final String articleId) {
    // Filters on id, so the Flow emits only the rows for that article, as a list.
    final String _sql = "SELECT * FROM article_share WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once before the Flow is built, so every re-run filters on the same
    // articleId; an unknown id yields an empty list.
    _statement.bindString(_argIndex, articleId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"article_share"}, new Callable<List<ArticleShare>>() {
      @Override
      @Nullable
      public List<ArticleShare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAt");
          final List<ArticleShare> _result = new ArrayList<ArticleShare>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleShare _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpShareAt;
            if (_cursor.isNull(_cursorIndexOfShareAt)) {
              _tmpShareAt = null;
            } else {
              _tmpShareAt = _cursor.getLong(_cursorIndexOfShareAt);
            }
            _item = new ArticleShare(_tmpId,_tmpShareAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction, and the outer finally
        // releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            // The deleted-row count is ignored, so removing an absent id completes normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Uses the same acquire, transaction and release order as deleteById, with nothing to
        // bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // Empties article_share, which also makes any live Flow on this table emit an empty
            // list.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the columns are String and Long, which need no type converter.
    return Collections.emptyList();
  }
}
