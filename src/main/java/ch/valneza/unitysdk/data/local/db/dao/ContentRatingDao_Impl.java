/*
 * Stores and reads the user's content rating votes in the content_rating table through Room, keyed
 * by ratingId. Writes bind a ContentRatingDTO field by field, turning hasVoted into 1 or 0 and
 * creationDate into a nullable Long through the shared Converters instance, and each write runs
 * inside its own transaction on Room's coroutine executor. Reads map rows back the same way in
 * reverse and fail with IllegalStateException when the converter yields no Date. The two
 * getListFlow variants return Flows that rerun their query whenever content_rating changes, while
 * the other reads run once and return a single value or list.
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
import ch.valneza.unitysdk.data.local.db.converter.Converters;
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO;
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

/**
 * Implements the abstract ContentRatingDao on one RoomDatabase; the write adapters and the shared
 * delete statement are built once in the constructor and reused by every call, while each read
 * acquires its own query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentRatingDao_Impl extends ContentRatingDao {
  // Database every call runs against; it owns the transactions and the table-change tracking that
  // the Flows below listen to.
  private final RoomDatabase db;

  // Writes rows with INSERT OR REPLACE, so inserting a DTO whose ratingId is already stored
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<ContentRatingDTO> __insertionAdapterOfContentRatingDTO;
  // Updates the row whose ratingId matches the given DTO; a DTO with no matching row changes
  // nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<ContentRatingDTO> __updateAdapterOfContentRatingDTO;
  // Deletes by ratingId alone; the other fields of the DTO passed in are not looked at.
  private final EntityDeletionOrUpdateAdapter<ContentRatingDTO> __deletionAdapterOfContentRatingDTO;
  // One compiled DELETE by metaDataId, shared across calls through acquire and release rather than
  // rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMetaDataId;
  // Converts creationDate between Date and Long in both directions; the same instance serves the
  // binds and the row mapping, so writes and reads use one encoding.
  private final Converters __converters = new Converters();

  public ContentRatingDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfContentRatingDTO = new EntityInsertionAdapter<ContentRatingDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `content_rating` (`metaDataId`,`ratingId`,`questionId`,`hasVoted`,`creationDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentRatingDTO entity) {
        statement.bindString(1, entity.getMetaDataId());
        statement.bindString(2, entity.getRatingId());
        statement.bindString(3, entity.getQuestionId());
        // SQLite has no boolean column type, so hasVoted is stored as 1 for true and 0 for false;
        // reads treat any non-zero value as true.
        final int _tmp_4 = entity.getHasVoted() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        // A null from the converter is written as SQL NULL, while every read below requires a Date
        // for creationDate, so such a row can be stored but not read back.
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getCreationDate());
        if (_tmp_5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfContentRatingDTO = new EntityDeletionOrUpdateAdapter<ContentRatingDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // ratingId is both set and used in WHERE, both taken from the same DTO, so an update
        // cannot move a row to another ratingId; OR ABORT undoes this statement's changes if it
        // breaks a constraint.
        return "UPDATE OR ABORT `content_rating` SET `metaDataId` = ?,`ratingId` = ?,`questionId` = ?,`hasVoted` = ?,`creationDate` = ? WHERE `ratingId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentRatingDTO entity) {
        statement.bindString(1, entity.getMetaDataId());
        statement.bindString(2, entity.getRatingId());
        statement.bindString(3, entity.getQuestionId());
        final int _tmp_4 = entity.getHasVoted() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getCreationDate());
        if (_tmp_5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_5);
        }
        // Index 6 is the WHERE parameter, the sixth placeholder in the query above.
        statement.bindString(6, entity.getRatingId());
      }
    };
    this.__deletionAdapterOfContentRatingDTO = new EntityDeletionOrUpdateAdapter<ContentRatingDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `content_rating` WHERE `ratingId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentRatingDTO entity) {
        statement.bindString(1, entity.getRatingId());
      }
    };
    this.__preparedStmtOfDeleteByMetaDataId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The text stays fixed across calls; only the metaDataId bound after each acquire differs.
        final String _query = "DELETE FROM content_rating WHERE metaDataId =?";
        return _query;
      }
    };
  }

  // The true flag marks the call as a write that needs a transaction; begin, mark successful, end
  // means an exception before setTransactionSuccessful rolls the insert back.
  @Override
  public Object insert(final ContentRatingDTO item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfContentRatingDTO.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so if any row fails none of the list is kept. Items
  // are inserted in list order, so two items with the same ratingId leave the later one stored.
  @Override
  public Object insert(final List<? extends ContentRatingDTO> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfContentRatingDTO.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of rows changed, which is dropped here, so a caller cannot tell
  // whether any row matched.
  @Override
  public Object update(final ContentRatingDTO item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfContentRatingDTO.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits all votes for one metaDataId, oldest first, and a fresh list each time content_rating
  // changes. The bound statement is created once and reused for every rerun, which is why it is
  // released in finalize rather than after each query.
  @Override
  public Flow<List<ContentRatingDTO>> getListFlow(final String metaDataId) {
    final String _sql = "SELECT * FROM content_rating WHERE metaDataId = ? ORDER BY creationDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, metaDataId);
    // The false flag runs each query outside a transaction; the table name array is what the Flow
    // watches to decide when to query again.
    return CoroutinesRoom.createFlow(db, false, new String[] {"content_rating"}, new Callable<List<ContentRatingDTO>>() {
      @Override
      @Nullable
      public List<ContentRatingDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the column order that SELECT * returns.
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          // Sized to the row count so the list does not have to grow while it is filled.
          final List<ContentRatingDTO> _result = new ArrayList<ContentRatingDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId;
            _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            final String _tmpRatingId;
            _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final boolean _tmpHasVoted;
            final int _tmpHasVotedRaw;
            _tmpHasVotedRaw = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmpHasVotedRaw != 0;
            final Date _tmpCreationDate;
            final Long _tmpCreationDateRaw;
            // getLong cannot return null, so a SQL NULL has to be caught here and carried to the
            // converter as a null Long.
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDateRaw = null;
            } else {
              _tmpCreationDateRaw = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDateConverted = __converters.fromTimestamp(_tmpCreationDateRaw);
            // A missing Date fails the whole emission, since ContentRatingDTO.creationDate is
            // non-null; one such row stops the entire list, not just that item.
            if (_tmpCreationDateConverted == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreationDate = _tmpCreationDateConverted;
            }
            // Arguments follow the declared parameter order of ContentRatingDTO: metaDataId,
            // ratingId, questionId, hasVoted, creationDate.
            _item = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on normal return and on exception alike, since the Flow may run this query many
          // times.
          _cursor.close();
        }
      }

      // Runs when this Callable is garbage collected, after nothing holds the Flow; only then does
      // the shared statement go back to Room.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as the single-id Flow, but over several metaDataIds merged into one list ordered
  // by creationDate. The SQL is built per call: for ids a, b, c it reads IN (?,?,?), and a, b, c
  // are bound to indexes 1, 2 and 3.
  @Override
  public Flow<List<ContentRatingDTO>> getListFlow(final List<String> metaDataIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM content_rating WHERE metaDataId IN (");
    final int _inputSize = metaDataIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY creationDate ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids; the 0 stands for fixed parameters outside the
    // IN list, of which this query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id takes the next placeholder in iteration order; order does not change an IN match,
    // but the count must equal the placeholders appended above.
    for (String _item : metaDataIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(db, false, new String[] {"content_rating"}, new Callable<List<ContentRatingDTO>>() {
      @Override
      @Nullable
      public List<ContentRatingDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final List<ContentRatingDTO> _result = new ArrayList<ContentRatingDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId;
            _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            final String _tmpRatingId;
            _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final boolean _tmpHasVoted;
            final int _tmpHasVotedRaw;
            _tmpHasVotedRaw = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmpHasVotedRaw != 0;
            final Date _tmpCreationDate;
            final Long _tmpCreationDateRaw;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDateRaw = null;
            } else {
              _tmpCreationDateRaw = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDateConverted = __converters.fromTimestamp(_tmpCreationDateRaw);
            if (_tmpCreationDateConverted == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreationDate = _tmpCreationDateConverted;
            }
            _item = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate);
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

  // Reads one vote by ratingId; ratingId is the primary key, so at most one row can match, and
  // null is returned when none does.
  @Override
  public Object get(final String ratingId, final Continuation<? super ContentRatingDTO> $completion) {
    final String _sql = "SELECT * FROM content_rating WHERE ratingId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ratingId);
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel this
    // read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ContentRatingDTO>() {
      @Override
      @Nullable
      public ContentRatingDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final ContentRatingDTO _result;
          // moveToFirst is false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId;
            _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            final String _tmpRatingId;
            _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final boolean _tmpHasVoted;
            final int _tmpHasVotedRaw;
            _tmpHasVotedRaw = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmpHasVotedRaw != 0;
            final Date _tmpCreationDate;
            final Long _tmpCreationDateRaw;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDateRaw = null;
            } else {
              _tmpCreationDateRaw = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDateConverted = __converters.fromTimestamp(_tmpCreationDateRaw);
            if (_tmpCreationDateConverted == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreationDate = _tmpCreationDateConverted;
            }
            _item = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, unlike the Flow queries, because this statement
          // serves only this one call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every vote of one content item with a single statement inside a transaction.
  @Override
  public Object deleteByMetaDataId(final String metaDataId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins; the outer
        // finally hands it back even if the delete or the transaction throws, so later callers can
        // acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMetaDataId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, metaDataId);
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
          __preparedStmtOfDeleteByMetaDataId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Only ratingId of the item reaches the query; a DTO whose ratingId is not stored deletes
  // nothing.
  @Override
  public Object delete(final ContentRatingDTO item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfContentRatingDTO.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns recent votes for one metaDataId: rows whose creationDate exceeds the current Unix time
  // in seconds minus 3600 * 24 * 31 = 2,678,400 (31 days), newest first, at most 25.
  @Override
  public Object getRatingsForContent(final String metaDataId, final Continuation<? super List<ContentRatingDTO>> $completion) {
    // The cutoff is computed by SQLite when the query runs, so two calls can return different rows
    // with no change to the table.
    final String _sql = "SELECT * FROM content_rating WHERE metaDataId = ? AND creationDate > strftime('%s', 'now') - 3600 * 24 * 31 ORDER BY creationDate DESC LIMIT 25";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, metaDataId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContentRatingDTO>>() {
      @Override
      @Nullable
      public List<ContentRatingDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final List<ContentRatingDTO> _result = new ArrayList<ContentRatingDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId;
            _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            final String _tmpRatingId;
            _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final boolean _tmpHasVoted;
            final int _tmpHasVotedRaw;
            _tmpHasVotedRaw = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmpHasVotedRaw != 0;
            final Date _tmpCreationDate;
            final Long _tmpCreationDateRaw;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDateRaw = null;
            } else {
              _tmpCreationDateRaw = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDateConverted = __converters.fromTimestamp(_tmpCreationDateRaw);
            if (_tmpCreationDateConverted == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreationDate = _tmpCreationDateConverted;
            }
            _item = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate);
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

  // COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor that comes back
  // empty.
  @Override
  public Object getRowCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM content_rating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column, the count itself.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the row with the smallest creationDate, or null for an empty table. SQLite sorts NULL
  // before any number in ascending order, so a row with NULL creationDate would be picked first
  // and then fail the Date check.
  @Override
  public Object getOldestEntry(final Continuation<? super ContentRatingDTO> $completion) {
    final String _sql = "SELECT * FROM content_rating ORDER BY creationDate ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ContentRatingDTO>() {
      @Override
      @Nullable
      public ContentRatingDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final ContentRatingDTO _result;
          if (_cursor.moveToFirst()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId;
            _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            final String _tmpRatingId;
            _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final boolean _tmpHasVoted;
            final int _tmpHasVotedRaw;
            _tmpHasVotedRaw = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmpHasVotedRaw != 0;
            final Date _tmpCreationDate;
            final Long _tmpCreationDateRaw;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDateRaw = null;
            } else {
              _tmpCreationDateRaw = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDateConverted = __converters.fromTimestamp(_tmpCreationDateRaw);
            if (_tmpCreationDateConverted == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreationDate = _tmpCreationDateConverted;
            }
            _item = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate);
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

  // Empty because Converters is created directly in the __converters field, so the database has no
  // converter instance to hand to this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
