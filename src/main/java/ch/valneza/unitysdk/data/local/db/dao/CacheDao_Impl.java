/*
 * Persists a key-value cache in two Room tables. cache holds one value and a long timestamp per
 * key, and cache_chunk holds numbered pieces of text stored under a key. Every write (insert,
 * update, saveChunks and both deletes) runs through CoroutinesRoom.execute inside an explicit
 * transaction that commits only if the write completes. Reads are either one-shot suspending
 * queries (get and getChunks) or a Flow (getFlow) that reruns when the cache table changes. The
 * insertion and update adapters and the two delete statements are created once in the constructor
 * and shared by all calls. No method here touches both tables at once: each call works on one
 * table in its own transaction.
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
import ch.valneza.unitysdk.data.local.db.model.CacheChunk;
import ch.valneza.unitysdk.data.local.db.model.CacheItem;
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
public final class CacheDao_Impl extends CacheDao {
  // All adapters, shared statements and queries in this class run on this database.
  private final RoomDatabase db;

  // The update below locates rows by WHERE key, which marks key as the cache table's primary key.
  // An insert with an existing key therefore replaces that row's value and timestamp.
  private final EntityInsertionAdapter<CacheItem> __insertionAdapterOfCacheItem;
  // Chunk rows are written with INSERT OR REPLACE. A row that conflicts with a chunk already
  // stored is replaced rather than rejected.
  private final EntityInsertionAdapter<CacheChunk> __insertionAdapterOfCacheChunk;
  private final EntityDeletionOrUpdateAdapter<CacheItem> __updateAdapterOfCacheItem;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;
  private final SharedSQLiteStatement __preparedStmtOfDeleteChunksByKey;

  public CacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCacheItem = new EntityInsertionAdapter<CacheItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cache` (`key`,`value`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheItem entity) {
        // value is bound as a string and timestamp as a primitive long. Unlike a nullable column,
        // neither has a null branch.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    this.__insertionAdapterOfCacheChunk = new EntityInsertionAdapter<CacheChunk>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cache_chunk` (`key`,`chunk_number`,`chunk_data`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheChunk entity) {
        statement.bindString(1, entity.getKey());
        // The entity's position is stored in chunk_number and its cache value in chunk_data.
        // getChunks reads them back through the same mapping.
        statement.bindLong(2, entity.getPosition());
        statement.bindString(3, entity.getCacheValue());
      }
    };
    this.__updateAdapterOfCacheItem = new EntityDeletionOrUpdateAdapter<CacheItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `cache` SET `key` = ?,`value` = ?,`timestamp` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheItem entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
        statement.bindLong(3, entity.getTimestamp());
        // The fourth placeholder is the WHERE key. It matches the SET key, so an update never
        // changes a row's key.
        statement.bindString(4, entity.getKey());
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cache WHERE `key` =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChunksByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cache_chunk WHERE `key` =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CacheItem item, final Continuation<? super Unit> $completion) {
    // The insert runs in Room's transaction context and is rolled back if it throws before
    // setTransactionSuccessful.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfCacheItem.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends CacheItem> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure part-way leaves none of its
          // items stored.
          __insertionAdapterOfCacheItem.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CacheItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If no row has the item's key, handle() changes nothing and inserts nothing. The count
          // of affected rows it returns is dropped.
          __updateAdapterOfCacheItem.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<CacheItem> getFlow(final String key) {
    final String _sql = "SELECT * FROM cache WHERE `key` =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // Only the cache table is observed, so writes to cache_chunk never trigger an emission. Any
    // write to cache, even for another key, reruns the query and emits again, possibly the same
    // item.
    return CoroutinesRoom.createFlow(db, false, new String[] {"cache"}, new Callable<CacheItem>() {
      @Override
      @Nullable
      public CacheItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final CacheItem _result;
          // Only the first row is used. If the key is absent, the Flow emits null.
          if (_cursor.moveToFirst()) {
            final CacheItem _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final long _tmpTimestamp;
            // timestamp is read as a primitive long, matching how it was bound on insert.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new CacheItem(_tmpKey,_tmpValue,_tmpTimestamp);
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
        // The statement is bound once and reused by every rerun of the Flow, so it is released
        // only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final String key, final Continuation<? super CacheItem> $completion) {
    // LIMIT 1 caps the result at one row. A missing key yields null.
    final String _sql = "SELECT * FROM cache WHERE `key` =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // Cancelling the calling coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CacheItem>() {
      @Override
      @Nullable
      public CacheItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final CacheItem _result;
          if (_cursor.moveToFirst()) {
            final CacheItem _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new CacheItem(_tmpKey,_tmpValue,_tmpTimestamp);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used for a single run, so it is released right after the cursor
          // closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByKey(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared DELETE is taken from its holder and bound to the key before the transaction
        // begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        try {
          db.beginTransaction();
          try {
            // This statement deletes only from cache. An unknown key deletes nothing, and the row
            // count is dropped.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement even if the transaction throws.
          __preparedStmtOfDeleteByKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object saveChunks(final List<CacheChunk> cacheChunks,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All chunks go in one transaction. For example, if the third of three chunks fails, the
          // first two are rolled back too.
          __insertionAdapterOfCacheChunk.insert(cacheChunks);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChunksByKey(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Every chunk stored under the key is removed by this one DELETE, whatever its number.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChunksByKey.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        try {
          db.beginTransaction();
          try {
            // The row count is dropped, so a key with no chunks is a silent no-op.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteChunksByKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getChunks(final String key, final Continuation<? super List<CacheChunk>> $completion) {
    // ORDER BY chunk_number ASC returns chunks in number order. Chunks saved with positions 2, 0
    // and 1 come back as 0, 1, 2.
    final String _sql = "SELECT * FROM cache_chunk WHERE `key` =? ORDER BY chunk_number ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CacheChunk>>() {
      @Override
      @Nullable
      public List<CacheChunk> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfChunk_number = CursorUtil.getColumnIndexOrThrow(_cursor, "chunk_number");
          final int _cursorIndexOfChunk_data = CursorUtil.getColumnIndexOrThrow(_cursor, "chunk_data");
          // The list is presized to the row count. A key with no chunks yields an empty list.
          final List<CacheChunk> _result = new ArrayList<CacheChunk>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CacheChunk _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final int _tmpChunk_number;
            // chunk_number is read as an int and passed to CacheChunk in the same position it was
            // bound from getPosition.
            _tmpChunk_number = _cursor.getInt(_cursorIndexOfChunk_number);
            final String _tmpChunk_data;
            _tmpChunk_data = _cursor.getString(_cursorIndexOfChunk_data);
            _item = new CacheChunk(_tmpKey,_tmpChunk_number,_tmpChunk_data);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs once, so the statement is released in the finally block after the
          // cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means no type converters are needed: every column is bound and read as plain
    // TEXT or INTEGER.
    return Collections.emptyList();
  }
}
