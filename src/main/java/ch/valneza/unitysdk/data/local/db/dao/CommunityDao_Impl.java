/*
 * Keeps per-article community data in the community table and reads it back, both by article and
 * by category. The category, shares, comments and content ratings are stored as nullable text.
 * Inserts, updates and the category delete each run inside their own transaction through
 * CoroutinesRoom. The suspend reads bind their arguments as soon as they are called, then query on
 * Room's executor with a cancellation signal, mapping each row into a CommunityDataDTO with the
 * same per-column null checks. getFlow works differently: it keeps one bound statement alive and
 * reruns it whenever Room reports that the community table changed.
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
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO;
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
public final class CommunityDao_Impl extends CommunityDao {
  // Database shared by the adapters, the delete statement and all queries. Writes also call its
  // transaction methods directly.
  private final RoomDatabase db;

  // Reused for every insert. Its bind order must follow the five columns listed in its SQL.
  private final EntityInsertionAdapter<CommunityDataDTO> __insertionAdapterOfCommunityDataDTO;
  // Reused for every update. It binds five SET values, then articleId for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<CommunityDataDTO> __updateAdapterOfCommunityDataDTO;
  // The delete statement is compiled once and handed out by acquire. Every acquire must be paired
  // with a release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public CommunityDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCommunityDataDTO = new EntityInsertionAdapter<CommunityDataDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A second insert for a row that collides on a unique constraint replaces that row in
        // full. Fields that are null in the new DTO become NULL in the table; the old values are
        // not kept.
        return "INSERT OR REPLACE INTO `community` (`articleId`,`categoryId`,`shares`,`comments`,`contentRatings`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityDataDTO entity) {
        // Only articleId is bound without a null check, so the DTO must always carry one.
        statement.bindString(1, entity.getArticleId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryId());
        }
        if (entity.getShares() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShares());
        }
        if (entity.getComments() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComments());
        }
        if (entity.getContentRatings() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentRatings());
        }
      }
    };
    this.__updateAdapterOfCommunityDataDTO = new EntityDeletionOrUpdateAdapter<CommunityDataDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update matches on articleId alone, so it can move an article to a different
        // categoryId. If no row has that articleId, the update changes nothing and inserts
        // nothing.
        return "UPDATE OR ABORT `community` SET `articleId` = ?,`categoryId` = ?,`shares` = ?,`comments` = ?,`contentRatings` = ? WHERE `articleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityDataDTO entity) {
        statement.bindString(1, entity.getArticleId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryId());
        }
        if (entity.getShares() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShares());
        }
        if (entity.getComments() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComments());
        }
        if (entity.getContentRatings() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentRatings());
        }
        // Slot 6 feeds the WHERE clause and repeats the value in slot 1, so the key is written
        // back to itself.
        statement.bindString(6, entity.getArticleId());
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Comparing with = never matches a NULL column. Rows whose categoryId is NULL are
        // therefore never removed here, and they are never returned by the category reads below.
        final String _query = "DELETE FROM community WHERE categoryId =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CommunityDataDTO item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, and the endTransaction in
        // finally rolls the row back.
        db.beginTransaction();
        try {
          __insertionAdapterOfCommunityDataDTO.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends CommunityDataDTO> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list shares one transaction, so a failure on any item discards every item in
          // the batch.
          __insertionAdapterOfCommunityDataDTO.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CommunityDataDTO item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The count of changed rows returned by handle is dropped, so an update for an unknown
          // article fails silently.
          __updateAdapterOfCommunityDataDTO.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByCategory(final String category, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring the shared statement and then binding it replaces any values left over from
        // its previous use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, category);
        try {
          // The transaction sits inside the outer try, so the statement goes back in the outer
          // finally whether the delete commits or rolls back.
          db.beginTransaction();
          try {
            // The number of deleted rows is ignored. A category with no rows simply deletes
            // nothing.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getList(final String categoryId, final Continuation<? super List<CommunityDataDTO>> $completion) {
    // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM community WHERE categoryId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CommunityDataDTO>>() {
      @Override
      @Nullable
      public List<CommunityDataDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          // The list is presized to the cursor's row count. A category with no rows gives an empty
          // list, never null.
          final List<CommunityDataDTO> _result = new ArrayList<CommunityDataDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId;
            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpShares;
            if (_cursor.isNull(_cursorIndexOfShares)) {
              _tmpShares = null;
            } else {
              _tmpShares = _cursor.getString(_cursorIndexOfShares);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpContentRatings;
            if (_cursor.isNull(_cursorIndexOfContentRatings)) {
              _tmpContentRatings = null;
            } else {
              _tmpContentRatings = _cursor.getString(_cursorIndexOfContentRatings);
            }
            _item = new CommunityDataDTO(_tmpArticleId,_tmpCategoryId,_tmpShares,_tmpComments,_tmpContentRatings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCommunitiesForCategory(final String categoryId, final Continuation<? super List<CommunityDataDTO>> $completion) {
    // Rows are sorted newest rowid first and capped at five. For example, if a category holds rows
    // with rowids 1 to 7, the result is the rows with rowids 7, 6, 5, 4 and 3, in that order. A
    // row rewritten by INSERT OR REPLACE is deleted and inserted again, so it normally takes a
    // new, higher rowid and counts as newest.
    final String _sql = "SELECT * FROM community WHERE categoryId =? ORDER BY rowid DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CommunityDataDTO>>() {
      @Override
      @Nullable
      public List<CommunityDataDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          final List<CommunityDataDTO> _result = new ArrayList<CommunityDataDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId;
            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpShares;
            if (_cursor.isNull(_cursorIndexOfShares)) {
              _tmpShares = null;
            } else {
              _tmpShares = _cursor.getString(_cursorIndexOfShares);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpContentRatings;
            if (_cursor.isNull(_cursorIndexOfContentRatings)) {
              _tmpContentRatings = null;
            } else {
              _tmpContentRatings = _cursor.getString(_cursorIndexOfContentRatings);
            }
            _item = new CommunityDataDTO(_tmpArticleId,_tmpCategoryId,_tmpShares,_tmpComments,_tmpContentRatings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String articleId, final Continuation<? super CommunityDataDTO> $completion) {
    // LIMIT 1 returns a single row for the article. If no row exists, the callable yields null.
    final String _sql = "SELECT * FROM community WHERE articleId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, articleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CommunityDataDTO>() {
      @Override
      @Nullable
      public CommunityDataDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          final CommunityDataDTO _result;
          if (_cursor.moveToFirst()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId;
            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpShares;
            if (_cursor.isNull(_cursorIndexOfShares)) {
              _tmpShares = null;
            } else {
              _tmpShares = _cursor.getString(_cursorIndexOfShares);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpContentRatings;
            if (_cursor.isNull(_cursorIndexOfContentRatings)) {
              _tmpContentRatings = null;
            } else {
              _tmpContentRatings = _cursor.getString(_cursorIndexOfContentRatings);
            }
            _item = new CommunityDataDTO(_tmpArticleId,_tmpCategoryId,_tmpShares,_tmpComments,_tmpContentRatings);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String categoryId, final List<String> articleIds, final Continuation<? super List<CommunityDataDTO>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time, with one placeholder per requested article id.
    _stringBuilder.append("SELECT * FROM community WHERE categoryId = ? AND articleId IN (");
    final int _inputSize = articleIds.size();
    // Example: three ids produce "IN (?,?,?)". An empty list produces "IN ()", which SQLite treats
    // as matching nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement needs one slot for categoryId plus one slot per id; for three ids that is 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    _argIndex++;
    // Ids are bound in list order starting at slot 2, because categoryId already fills slot 1. A
    // duplicate id uses an extra slot, but it does not duplicate rows in the result.
    for (String _item : articleIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CommunityDataDTO>>() {
      @Override
      @Nullable
      public List<CommunityDataDTO> call() throws Exception {
        // The result follows SQLite's order, not the order of articleIds. Ids that have no row, or
        // whose row is in another category, are simply absent.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          final List<CommunityDataDTO> _result = new ArrayList<CommunityDataDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId;
            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpShares;
            if (_cursor.isNull(_cursorIndexOfShares)) {
              _tmpShares = null;
            } else {
              _tmpShares = _cursor.getString(_cursorIndexOfShares);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpContentRatings;
            if (_cursor.isNull(_cursorIndexOfContentRatings)) {
              _tmpContentRatings = null;
            } else {
              _tmpContentRatings = _cursor.getString(_cursorIndexOfContentRatings);
            }
            _item = new CommunityDataDTO(_tmpArticleId,_tmpCategoryId,_tmpShares,_tmpComments,_tmpContentRatings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<CommunityDataDTO> getFlow(final String articleId) {
    // The query is bound once here, and the same statement is reused every time the flow reruns
    // it.
    final String _sql = "SELECT * FROM community WHERE articleId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, articleId);
    // The flow watches the community table. A write to any row in that table reruns the query, so
    // collectors can receive an unchanged value again. The flow emits null while the article has
    // no row. The false argument runs each read without a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"community"}, new Callable<CommunityDataDTO>() {
      @Override
      @Nullable
      public CommunityDataDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          final CommunityDataDTO _result;
          if (_cursor.moveToFirst()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId;
            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpShares;
            if (_cursor.isNull(_cursorIndexOfShares)) {
              _tmpShares = null;
            } else {
              _tmpShares = _cursor.getString(_cursorIndexOfShares);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpContentRatings;
            if (_cursor.isNull(_cursorIndexOfContentRatings)) {
              _tmpContentRatings = null;
            } else {
              _tmpContentRatings = _cursor.getString(_cursorIndexOfContentRatings);
            }
            _item = new CommunityDataDTO(_tmpArticleId,_tmpCategoryId,_tmpShares,_tmpComments,_tmpContentRatings);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays open because the next
          // invalidation reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is garbage-collected, since the flow may
        // rerun the query any number of times before then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because all five columns are plain strings.
    return Collections.emptyList();
  }
}
