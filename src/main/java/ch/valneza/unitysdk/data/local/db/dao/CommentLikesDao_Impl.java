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
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CommentLike> __insertionAdapterOfCommentLike;
  private final EntityDeletionOrUpdateAdapter<CommentLike> __updateAdapterOfCommentLike;

  public CommentLikesDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCommentLike = new EntityInsertionAdapter<CommentLike>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `comment_like` (`articleId`,`commentId`,`likeActivityId`,`likes`,`isLiked`,`reaction`,`reactionId`) VALUES (?,?,?,?,?,?,?)";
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
      }
    };
    this.__updateAdapterOfCommentLike = new EntityDeletionOrUpdateAdapter<CommentLike>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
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
        statement.bindString(8, entity.getArticleId());
        statement.bindString(9, entity.getCommentId());
      }
    };
  }

  @Override
  public Object insert(final CommentLike item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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
          __updateAdapterOfCommentLike.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
