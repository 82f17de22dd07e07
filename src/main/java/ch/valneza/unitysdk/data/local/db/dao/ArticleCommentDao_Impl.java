/*
 * Room-backed access to the article_comments table, whose rows hold a String id and a nullable
 * Long commentAt. Every write (insert, list insert, update, delete by id, delete all) is a suspend
 * call run through CoroutinesRoom.execute inside its own transaction on the shared db. Both reads
 * return Flows that re-run their query whenever article_comments changes, so a write through this
 * DAO makes them emit a fresh list. The two delete statements are compiled once and reused by
 * acquiring and releasing them around each call.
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
import ch.valneza.unitysdk.data.local.db.model.ArticleComment;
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
public final class ArticleCommentDao_Impl extends ArticleCommentDao {
  // Every adapter, shared statement and query here runs against this database, and its begin and
  // end transaction calls bracket each write.
  private final RoomDatabase db;

  // The insert uses INSERT OR REPLACE, so a conflicting row is replaced instead of the insert
  // failing.
  private final EntityInsertionAdapter<ArticleComment> __insertionAdapterOfArticleComment;
  // Matches rows by id, so an item whose id has no row changes nothing, and a constraint violation
  // aborts only this statement.
  private final EntityDeletionOrUpdateAdapter<ArticleComment> __updateAdapterOfArticleComment;
  // Compiled once and handed out by acquire(); each use must call release() so the next caller can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleCommentDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfArticleComment = new EntityInsertionAdapter<ArticleComment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `article_comments` (`id`,`commentAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleComment entity) {
        statement.bindString(1, entity.getId());
        // Unboxing a null Long into bindLong would throw, so a missing commentAt is written as SQL
        // NULL.
        if (entity.getCommentAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCommentAt());
        }
      }
    };
    this.__updateAdapterOfArticleComment = new EntityDeletionOrUpdateAdapter<ArticleComment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `article_comments` SET `id` = ?,`commentAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleComment entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCommentAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCommentAt());
        }
        // The id fills both the SET list at position 1 and the WHERE clause at position 3, so the
        // row keeps its id.
        statement.bindString(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_comments WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_comments";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ArticleComment item, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a transaction on Room's transaction dispatcher, and the
    // result is delivered through $completion.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfArticleComment.insert(item);
          // The transaction is marked successful only after the insert returns; if the insert
          // throws, endTransaction in finally rolls the write back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ArticleComment> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All items share one transaction, so a failure part way through leaves none of them
          // written; an empty list commits nothing.
          __insertionAdapterOfArticleComment.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ArticleComment item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The row count that handle reports is dropped, so updating an id with no row finishes
          // without any sign.
          __updateAdapterOfArticleComment.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ArticleComment>> getCommentsFlow() {
    final String _sql = "SELECT * FROM article_comments";
    // The query takes zero arguments, and the pooled query is held for the life of the Flow and
    // given back only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the query is not run in a transaction. The table list tells Room to
    // re-run call() whenever article_comments is written, each time producing a new list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"article_comments"}, new Callable<List<ArticleComment>>() {
      @Override
      @Nullable
      public List<ArticleComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentAt");
          // The list is presized to the row count, and an empty table yields an empty list, never
          // null.
          final List<ArticleComment> _result = new ArrayList<ArticleComment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleComment _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpCommentAt;
            // A SQL NULL written by the insert path is read back here as a null Long.
            if (_cursor.isNull(_cursorIndexOfCommentAt)) {
              _tmpCommentAt = null;
            } else {
              _tmpCommentAt = _cursor.getLong(_cursorIndexOfCommentAt);
            }
            _item = new ArticleComment(_tmpId,_tmpCommentAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finally would return the statement while the Flow may still re-run it, so
      // release waits until this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ArticleComment>> getCommentsById(final String articleId) {
    final String _sql = "SELECT * FROM article_comments WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, before the Flow exists, so every re-run filters on the same articleId;
    // an id without rows gives an empty list.
    _statement.bindString(_argIndex, articleId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"article_comments"}, new Callable<List<ArticleComment>>() {
      @Override
      @Nullable
      public List<ArticleComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentAt");
          final List<ArticleComment> _result = new ArrayList<ArticleComment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleComment _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpCommentAt;
            if (_cursor.isNull(_cursorIndexOfCommentAt)) {
              _tmpCommentAt = null;
            } else {
              _tmpCommentAt = _cursor.getLong(_cursorIndexOfCommentAt);
            }
            _item = new ArticleComment(_tmpId,_tmpCommentAt);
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
        // The statement is acquired and bound outside the transaction, and the outer finally
        // releases it even if the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            // The count of deleted rows is ignored, so deleting an id that is absent completes
            // normally.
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
        // Uses the same acquire, transaction and release order as deleteById, with no argument to
        // bind; an empty table just deletes nothing.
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

  // The list is empty because both columns map to String and Long, which need no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
