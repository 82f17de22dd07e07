/*
 * Implements ArticleLikesDao against the article_like table, turning each DAO call into SQL on the
 * shared RoomDatabase. The two insert methods, deleteById and deleteAll are suspending calls that
 * run through CoroutinesRoom.execute, each inside its own transaction. insertItem does the same
 * insert synchronously on the caller's thread. getLikes runs its query once as a suspending call,
 * while getLikesFlow and getLikeById return Flows that re-run their query whenever article_like is
 * invalidated. Each row maps to an ArticleLike built from a non-null id and a nullable
 * likeActivityId.
 */
package ch.valneza.unitysdk.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.valneza.unitysdk.data.local.db.model.ArticleLike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ArticleLikesDao_Impl extends ArticleLikesDao {
  private final RoomDatabase db;

  /**
   * One adapter backs all three insert methods, so every insert uses the same replace-on-conflict
   * statement.
   */
  private final EntityInsertionAdapter<ArticleLike> __insertionAdapterOfArticleLike;

  /**
   * Shared statements are compiled once and reused across calls, so each use must acquire the
   * statement and later release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleLikesDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfArticleLike = new EntityInsertionAdapter<ArticleLike>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a like whose id already exists overwrite the stored row instead
        // of failing. For example, inserting id "a" twice leaves one row holding the second
        // likeActivityId.
        return "INSERT OR REPLACE INTO `article_like` (`id`,`likeActivityId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleLike entity) {
        // The id is bound without a null check, so only likeActivityId can be stored as SQL NULL.
        statement.bindString(1, entity.getId());
        if (entity.getLikeActivityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLikeActivityId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_like WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_like";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because both columns are plain strings.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts. The outer finally returns the statement
        // to the shared pool even if the delete throws.
        _stmt.bindString(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without setTransactionSuccessful, endTransaction would roll the delete back.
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
        // There are no arguments to bind because this statement removes every row in the table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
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

  @Override
  public Object getLikes(final Continuation<? super List<ArticleLike>> $completion) {
    final String _sql = "SELECT * FROM article_like";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets the running query be abandoned if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ArticleLike>>() {
      @Override
      @NonNull
      public List<ArticleLike> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query. getColumnIndexOrThrow fails at
          // once if the result lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLikeActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeActivityId");
          // The list is sized to the row count so it does not need to grow while rows are added.
          final List<ArticleLike> _result = new ArrayList<ArticleLike>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleLike _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLikeActivityId;
            // The isNull check keeps SQL NULL as a Java null instead of reading it as a string.
            if (_cursor.isNull(_cursorIndexOfLikeActivityId)) {
              _tmpLikeActivityId = null;
            } else {
              _tmpLikeActivityId = _cursor.getString(_cursorIndexOfLikeActivityId);
            }
            _item = new ArticleLike(_tmpId,_tmpLikeActivityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after the cursor closes, because this one-shot query
          // never runs again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ArticleLike> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in within one transaction, so all of its rows commit together or
          // none do.
          __insertionAdapterOfArticleLike.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ArticleLike items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfArticleLike.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertItem(final ArticleLike item) {
    // This blocking insert is rejected if it is called inside a suspending transaction, and it
    // otherwise opens its own transaction on the calling thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfArticleLike.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flow<List<ArticleLike>> getLikesFlow() {
    final String _sql = "SELECT * FROM article_like";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidation re-runs the callable. Any write to
    // article_like, including the inserts and deletes above, makes the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"article_like"}, new Callable<List<ArticleLike>>() {
      @Override
      @NonNull
      public List<ArticleLike> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLikeActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeActivityId");
          final List<ArticleLike> _result = new ArrayList<ArticleLike>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleLike _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLikeActivityId;
            if (_cursor.isNull(_cursorIndexOfLikeActivityId)) {
              _tmpLikeActivityId = null;
            } else {
              _tmpLikeActivityId = _cursor.getString(_cursorIndexOfLikeActivityId);
            }
            _item = new ArticleLike(_tmpId,_tmpLikeActivityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because the same statement is reused every time
          // the query re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable itself is finalized, since the Flow may
        // execute the query many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ArticleLike> getLikeById(final String articleId) {
    final String _sql = "SELECT * FROM article_like WHERE article_like.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The articleId is bound once up front, and every re-run of the Flow reuses that binding.
    _statement.bindString(_argIndex, articleId);
    return CoroutinesRoom.createFlow(db, false, new String[]{"article_like"}, new Callable<ArticleLike>() {
      @Override
      @NonNull
      public ArticleLike call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLikeActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeActivityId");
          final ArticleLike _result;
          // Only the first row is read, so if several rows match, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLikeActivityId;
            if (_cursor.isNull(_cursorIndexOfLikeActivityId)) {
              _tmpLikeActivityId = null;
            } else {
              _tmpLikeActivityId = _cursor.getString(_cursorIndexOfLikeActivityId);
            }
            _result = new ArticleLike(_tmpId,_tmpLikeActivityId);
          } else {
            // A query that matches no row yields null as the result.
            _result = null;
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
}
