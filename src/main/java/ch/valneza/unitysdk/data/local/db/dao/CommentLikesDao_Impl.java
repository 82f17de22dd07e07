/*
 * Stores and reads one CommentLike row per article-and-comment pair in the comment_like table, and
 * its suspend methods run their work through CoroutinesRoom so callers resume with the result.
 * Inserts and updates go through two adapters that are built once in the constructor and reused on
 * every call, and each write runs inside its own database transaction. The single read binds both
 * ids and fetches at most one row. It maps that row column by column back into a CommentLike, or
 * yields null when no row is found.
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
import ch.valneza.unitysdk.data.local.db.model.CommentLike;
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
public final class CommentLikesDao_Impl extends CommentLikesDao {
  // Database that both adapters and the read query run against; the write methods also call its
  // transaction methods directly.
  private final RoomDatabase db;

  // Reused for every insert. The order in which bind fills the slots must match the column list in
  // its SQL.
  private final EntityInsertionAdapter<CommentLike> __insertionAdapterOfCommentLike;
  // Reused for every update. It binds seven SET values, then the two key values that feed the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<CommentLike> __updateAdapterOfCommentLike;

  public CommentLikesDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCommentLike = new EntityInsertionAdapter<CommentLike>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that collides on a unique constraint makes SQLite delete the
        // old row first. Inserting the same article and comment twice therefore leaves one row
        // holding the later values.
        return "INSERT OR REPLACE INTO `comment_like` (`articleId`,`commentId`,`likeActivityId`,`likes`,`isLiked`,`reaction`,`reactionId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentLike entity) {
        // Both key columns are bound without a null check, unlike the five columns below, so
        // getArticleId and getCommentId are expected to return non-null strings.
        statement.bindString(1, entity.getArticleId());
        statement.bindString(2, entity.getCommentId());
        if (entity.getLikeActivityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLikeActivityId());
        }
        if (entity.getLikes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLikes());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and turned back into a
        // boolean by get.
        final int _tmp_5 = entity.isLiked() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getReaction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReaction());
        }
        if (entity.getReactionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReactionId());
        }
      }
    };
    this.__updateAdapterOfCommentLike = new EntityDeletionOrUpdateAdapter<CommentLike>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause matches on both keys. If no row matches, nothing changes and nothing is
        // inserted. A constraint failure aborts the statement, and the thrown exception ends the
        // transaction without a commit.
        return "UPDATE OR ABORT `comment_like` SET `articleId` = ?,`commentId` = ?,`likeActivityId` = ?,`likes` = ?,`isLiked` = ?,`reaction` = ?,`reactionId` = ? WHERE `articleId` = ? AND `commentId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentLike entity) {
        statement.bindString(1, entity.getArticleId());
        statement.bindString(2, entity.getCommentId());
        if (entity.getLikeActivityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLikeActivityId());
        }
        if (entity.getLikes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLikes());
        }
        final int _tmp_5 = entity.isLiked() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getReaction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReaction());
        }
        if (entity.getReactionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReactionId());
        }
        // Slots 8 and 9 repeat the key values already written to slots 1 and 2. This update can
        // therefore rewrite the other five columns, but it never moves a row to a different key.
        statement.bindString(8, entity.getArticleId());
        statement.bindString(9, entity.getCommentId());
      }
    };
  }

  @Override
  public Object insert(final CommentLike item, final Continuation<? super Unit> $completion) {
    // Passing true tells CoroutinesRoom that the block manages a transaction, so it runs on Room's
    // transaction dispatcher.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, and the endTransaction in
        // finally rolls the write back instead of committing it.
        db.beginTransaction();
        try {
          __insertionAdapterOfCommentLike.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends CommentLike> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction. If one item fails, none of the items are
          // kept.
          __insertionAdapterOfCommentLike.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CommentLike item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The count of changed rows returned by handle is dropped, so a caller cannot tell
          // whether a matching row existed.
          __updateAdapterOfCommentLike.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String articleId, final String commentId, final Continuation<? super CommentLike> $completion) {
    // Arguments are bound here, when get is called, not later when the callable runs on Room's
    // executor.
    final String _sql = "SELECT * FROM comment_like WHERE articleId = ? AND commentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, articleId);
    _argIndex = 2;
    _statement.bindString(_argIndex, commentId);
    // The cancellation signal lets a cancelled coroutine abort the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CommentLike>() {
      @Override
      @Nullable
      public CommentLike call() throws Exception {
        // Passing false to query runs a plain read with no transaction.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per call, so a renamed or missing column
          // throws instead of silently reading the wrong field.
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfLikeActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeActivityId");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
          final CommentLike _result;
          // An empty cursor gives null, which means no like has been stored for that article and
          // comment.
          if (_cursor.moveToFirst()) {
            final CommentLike _item;
            final String _tmpArticleId;
            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCommentId;
            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            final String _tmpLikeActivityId;
            if (_cursor.isNull(_cursorIndexOfLikeActivityId)) {
              _tmpLikeActivityId = null;
            } else {
              _tmpLikeActivityId = _cursor.getString(_cursorIndexOfLikeActivityId);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final boolean _tmpIsLiked;
            final int _tmpIsLikedRaw;
            _tmpIsLikedRaw = _cursor.getInt(_cursorIndexOfIsLiked);
            // Any nonzero value counts as liked, not just the 1 written by the adapters.
            _tmpIsLiked = _tmpIsLikedRaw != 0;
            final String _tmpReaction;
            if (_cursor.isNull(_cursorIndexOfReaction)) {
              _tmpReaction = null;
            } else {
              _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
            }
            final String _tmpReactionId;
            if (_cursor.isNull(_cursorIndexOfReactionId)) {
              _tmpReactionId = null;
            } else {
              _tmpReactionId = _cursor.getString(_cursorIndexOfReactionId);
            }
            _item = new CommentLike(_tmpArticleId,_tmpCommentId,_tmpLikeActivityId,_tmpLikes,_tmpIsLiked,_tmpReaction,_tmpReactionId);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws, so the
          // statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a String or to the
    // boolean flag.
    return Collections.emptyList();
  }
}
