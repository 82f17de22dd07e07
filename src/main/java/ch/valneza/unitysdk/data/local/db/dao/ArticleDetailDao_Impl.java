/*
 * Room-backed access to the article_detail table, storing one row per story with a timestamp and
 * three nullable strings. ArticleDetailDao.save sets the timestamp to the current time and then
 * calls insert here, which replaces any conflicting row. getById reads at most one row as a
 * one-shot suspend query and returns null when none matches. Each write runs in its own
 * transaction through CoroutinesRoom.execute on the shared db.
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
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail;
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
public final class ArticleDetailDao_Impl extends ArticleDetailDao {
  // Shared by both adapters, the delete statement and getById.
  private final RoomDatabase db;

  // Because the insert replaces on conflict, calling save() on an existing story overwrites its
  // whole row, including the fresh timestamp.
  private final EntityInsertionAdapter<ArticleDetail> __insertionAdapterOfArticleDetail;
  // UPDATE OR ABORT stops this statement on a constraint conflict instead of replacing rows.
  private final EntityDeletionOrUpdateAdapter<ArticleDetail> __updateAdapterOfArticleDetail;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfArticleDetail = new EntityInsertionAdapter<ArticleDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns map to getters as follows: id takes getStoryId(), contentUpdated takes
        // getUpdated(), categoryId takes getId() and detail takes getArticle(). Reordering these
        // binds shifts values into the wrong columns.
        return "INSERT OR REPLACE INTO `article_detail` (`id`,`timestamp`,`contentUpdated`,`categoryId`,`detail`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleDetail entity) {
        // This is the key column: getStoryId() goes into id, which is also what getById and the
        // update's WHERE clause match on.
        statement.bindString(1, entity.getStoryId());
        // The timestamp is a primitive long, so it is bound directly, while the three string
        // columns below may be null and get bindNull.
        statement.bindLong(2, entity.getTimestamp());
        if (entity.getUpdated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdated());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getArticle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticle());
        }
      }
    };
    this.__updateAdapterOfArticleDetail = new EntityDeletionOrUpdateAdapter<ArticleDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all five columns of the row whose id equals getStoryId(), which is bound again
        // at position 6; if no row has that id, nothing changes.
        return "UPDATE OR ABORT `article_detail` SET `id` = ?,`timestamp` = ?,`contentUpdated` = ?,`categoryId` = ?,`detail` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleDetail entity) {
        statement.bindString(1, entity.getStoryId());
        statement.bindLong(2, entity.getTimestamp());
        if (entity.getUpdated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdated());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getArticle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticle());
        }
        statement.bindString(6, entity.getStoryId());
      }
    };
    // Compiled once and reused across deleteAll calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_detail";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ArticleDetail item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The transaction commits only if the insert returns; an exception skips
          // setTransactionSuccessful and endTransaction rolls back.
          __insertionAdapterOfArticleDetail.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ArticleDetail> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failing item undoes the earlier ones.
          __insertionAdapterOfArticleDetail.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ArticleDetail item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count from handle is discarded.
          __updateAdapterOfArticleDetail.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String storyId, final Continuation<? super ArticleDetail> $completion) {
    // LIMIT 1 caps the result, so only the first row is mapped.
    final String _sql = "SELECT * FROM article_detail WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storyId);
    // Passed to Room so that cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ArticleDetail>() {
      @Override
      @Nullable
      public ArticleDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfContentUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUpdated");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final ArticleDetail _result;
          // An empty cursor means no story has that id, and the method then returns null rather
          // than throwing.
          if (_cursor.moveToFirst()) {
            final ArticleDetail _item;
            final String _tmpId;
            // The id is read without a null check, matching the non-null bindString on insert.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpContentUpdated;
            // The contentUpdated, categoryId and detail columns may be SQL NULL and come back as
            // null Strings.
            if (_cursor.isNull(_cursorIndexOfContentUpdated)) {
              _tmpContentUpdated = null;
            } else {
              _tmpContentUpdated = _cursor.getString(_cursorIndexOfContentUpdated);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The constructor order differs from the column order: id, contentUpdated, categoryId,
            // detail, then timestamp last.
            _item = new ArticleDetail(_tmpId,_tmpContentUpdated,_tmpCategoryId,_tmpDetail,_tmpTimestamp);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the pooled statement goes back right after the cursor
          // closes, unlike the Flow queries in the other DAOs.
          _statement.release();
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
        // Acquire, transaction and release run in that order, and the outer finally releases the
        // statement even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // Clears every stored story, and the deleted-row count is not used.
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
    // No type converters are needed because every column is a String or a long.
    return Collections.emptyList();
  }
}
