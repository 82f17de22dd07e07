/*
 * Stores and reads per-article state rows in the Room table article_state, each row holding a text
 * id and a readAt value that may be NULL. Every write (inserting one item or a list, update,
 * deleteById, deleteAll) runs through CoroutinesRoom.execute inside an explicit transaction, so it
 * commits only if it completes. Reads come in two forms. get suspends for one snapshot of the
 * table. getFlow and getSateById return Flows that run their query again whenever article_state
 * changes. The insert and update adapters and the two delete statements are built once in the
 * constructor and reused by every call, and each shared statement is acquired and released around
 * a single use.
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
import ch.valneza.unitysdk.data.local.db.model.ArticleState;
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
public final class ArticleStateDao_Impl extends ArticleStateDao {
  // Every adapter, shared statement and query below runs against this database.
  private final RoomDatabase db;

  // Inserts use INSERT OR REPLACE, so an existing id is overwritten. For example, inserting ("a",
  // null) after ("a", 5) leaves the single row ("a", null).
  private final EntityInsertionAdapter<ArticleState> __insertionAdapterOfArticleState;
  // handle() runs an UPDATE keyed by the entity's own id. If no row has that id, nothing changes
  // and no row is inserted. OR ABORT makes a constraint conflict throw and undo the statement.
  private final EntityDeletionOrUpdateAdapter<ArticleState> __updateAdapterOfArticleState;
  // Each call takes this shared statement with acquire(), which hands back the cached statement or
  // a new one if it is already in use, and returns it with release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfArticleState = new EntityInsertionAdapter<ArticleState>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `article_state` (`id`,`readAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleState entity) {
        // Placeholders are bound in column order: 1 is id and 2 is readAt.
        statement.bindString(1, entity.getId());
        // readAt is a boxed Long. A null is written as SQL NULL, because passing it to bindLong,
        // which takes a primitive long, would throw a NullPointerException on unboxing.
        if (entity.getReadAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getReadAt());
        }
      }
    };
    this.__updateAdapterOfArticleState = new EntityDeletionOrUpdateAdapter<ArticleState>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `article_state` SET `id` = ?,`readAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleState entity) {
        statement.bindString(1, entity.getId());
        if (entity.getReadAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getReadAt());
        }
        // The third placeholder is the WHERE id. It gets the same id as the SET, so an update
        // never moves a row to a different key.
        statement.bindString(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_state WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_state";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ArticleState item, final Continuation<? super Unit> $completion) {
    // true asks Room to run the callable in its transaction context. The caller suspends until the
    // write finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If an exception skips setTransactionSuccessful, endTransaction in the finally block
        // rolls the insert back.
        db.beginTransaction();
        try {
          __insertionAdapterOfArticleState.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ArticleState> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either all items land or none do. An
          // empty list writes nothing.
          __insertionAdapterOfArticleState.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ArticleState item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle() returns the number of rows changed. That count is dropped here, so the caller
          // cannot tell whether any row matched.
          __updateAdapterOfArticleState.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final Continuation<? super List<ArticleState>> $completion) {
    final String _sql = "SELECT * FROM article_state";
    // The query has zero arguments. It runs once, and the statement goes back to Room's pool in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine also cancel a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ArticleState>>() {
      @Override
      @Nullable
      public List<ArticleState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          // The list is presized to the row count. An empty table gives an empty list, not null.
          final List<ArticleState> _result = new ArrayList<ArticleState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleState _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpReadAt;
            // A NULL readAt is checked before reading, so it comes back as null instead of being
            // read as a number.
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getLong(_cursorIndexOfReadAt);
            }
            _item = new ArticleState(_tmpId,_tmpReadAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after the cursor that used it has been closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ArticleState>> getFlow() {
    final String _sql = "SELECT * FROM article_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches article_state. Every write to that table reruns call() and emits a fresh
    // list, so a deleteAll leads to an empty list being emitted.
    return CoroutinesRoom.createFlow(db, false, new String[] {"article_state"}, new Callable<List<ArticleState>>() {
      @Override
      @Nullable
      public List<ArticleState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final List<ArticleState> _result = new ArrayList<ArticleState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleState _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpReadAt;
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getLong(_cursorIndexOfReadAt);
            }
            _item = new ArticleState(_tmpId,_tmpReadAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound, because every later
          // emission reruns the same query.
          _cursor.close();
        }
      }

      // The statement is reused across emissions, so it is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ArticleState> getSateById(final String articleId) {
    final String _sql = "SELECT * FROM article_state where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // articleId is bound once, and every rerun of the Flow queries that same id.
    _statement.bindString(_argIndex, articleId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"article_state"}, new Callable<ArticleState>() {
      @Override
      @Nullable
      public ArticleState call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final ArticleState _result;
          // Only the first row is read. With no match the Flow emits null, for example after
          // deleteById removes that id.
          if (_cursor.moveToFirst()) {
            final ArticleState _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpReadAt;
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getLong(_cursorIndexOfReadAt);
            }
            _item = new ArticleState(_tmpId,_tmpReadAt);
            _result = _item;
          } else {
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

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared DELETE is acquired and its id bound before the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            // The deleted-row count is dropped. Deleting an id that is not present is a silent
            // no-op.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the statement even when the transaction throws.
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // With no WHERE clause, this removes every row in article_state.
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

  // An empty list means no type converters are needed: id and readAt are bound as plain TEXT and
  // INTEGER values.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
