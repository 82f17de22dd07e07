/*
 * Implements the events DAO directly on Room's low-level API. An insertion adapter and shared
 * statements perform the fixed writes, readEvents maps cursor rows to entities, and RxRoom
 * flowables re-run their query when the events table changes. Each single-statement write goes
 * through update, which gives it its own transaction. insertEvents, modifyWithReceivedState and
 * updateEvents open an outer transaction first, so their inner writes commit or roll back
 * together.
 */
package app.event.db

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welredor.android.event.db.model.EventEntity
import converters.DateConverter
import converters.EventConverters
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.Callable

/**
 * Room-backed store for events rows, written by hand in the style of the generated DAOs. Blocking
 * writes run in their own transaction; counts are observed through RxRoom.
 */
public class EventDao_Impl(
    private val database: RoomDatabase
) : EventDao() {

    /**
     * Placeholders bind by position, so bind must follow this column order. nullif(?, 0) stores
     * NULL when the entity's id is 0, and OR ABORT makes a constraint conflict throw.
     */
    private val insertAdapter = object : EntityInsertionAdapter<EventEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `events` (`id`,`userId`,`name`,`time`,`sessionId`,`visitId`,`segments`,`properties`,`welredorId`,`mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        // The entity's viewId goes to the visitId column, and readEvents maps it back the same
        // way. The time is stored as a timestamp long, with !! throwing if conversion gives null.
        // Segments and properties are stored as JSON strings.
        override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
            statement.bindLong(1, entity.id)
            if (entity.userId == null) statement.bindNull(2) else statement.bindString(2, entity.userId)
            statement.bindString(3, entity.name)
            statement.bindLong(4, DateConverter.dateToTimestamp(entity.time)!!)
            if (entity.sessionId == null) statement.bindNull(5) else statement.bindString(5, entity.sessionId)
            if (entity.viewId == null) statement.bindNull(6) else statement.bindString(6, entity.viewId)
            statement.bindString(7, EventConverters.segmentsToJson(entity.segments))
            statement.bindString(8, EventConverters.propertiesToJson(entity.properties))
            statement.bindString(9, entity.welredorId)
            statement.bindString(10, entity.mode)
        }
    }

    /**
     * The number of rows to delete is the table's total count minus maxEvents, clamped at 0, taken
     * from published rows only, oldest first. Say there are 120 rows, maxEvents is 100 and 30 rows
     * are unpublished: the limit is 20 and the 20 oldest published rows go. With only 10 published
     * rows, those 10 go and 110 rows remain.
     */
    private val trimQuery = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "DELETE FROM events WHERE id IN (SELECT id FROM events WHERE welredorId != 'UNPUBLISHED' ORDER BY time ASC LIMIT max(0, (SELECT count(*) FROM events) - ?))"
    }

    private val setIdAndTimeQuery = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "UPDATE events SET time = ?, welredorId = ? WHERE id = ?"
    }

    private val clearUserQuery = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM events WHERE userId = ?"
    }

    /**
     * Returns one new row id per entity, in the list's order. A failure on any row rolls back the
     * whole list.
     */
    override fun insertEventList(events: List<EventEntity>): List<Long> {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _result = insertAdapter.insertAndReturnIdsList(events)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The inherited body runs insertEventList and then trimToSize, each in a nested transaction.
     * This outer transaction is marked successful only after both return, so a failed trim also
     * undoes the insert.
     */
    override fun insertEvents(maxEvents: Int, vararg events: EventEntity) {
        // Insert and trim share one transaction, as @Transaction asks.
        database.beginTransaction()
        try {
            super.insertEvents(maxEvents, *events)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun trimToSize(maxEvents: Int) = update(trimQuery) { bindLong(1, maxEvents.toLong()) }

    /**
     * Binds in the SQL's placeholder order: time, server id, then row id. The id-first overload in
     * EventDao forwards here.
     */
    override fun setWelredorIdAndTime(time: Date, welredorId: String, id: Long) = update(setIdAndTimeQuery) {
        bindLong(1, DateConverter.dateToTimestamp(time)!!)
        bindString(2, welredorId)
        bindLong(3, id)
    }

    override fun clearEventsOfUser(userId: String) = update(clearUserQuery) { bindString(1, userId) }

    private val receivedQuery = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "UPDATE events SET mode = 'RECEIVED' WHERE id = ?"
    }

    private val processedQuery = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "UPDATE events SET userId = ?, sessionId = ?, segments = ? WHERE id = ?"
    }

    /**
     * The query yields a single 0 or 1, and an empty cursor reads as false.
     */
    override fun hasUnprocessedEvents(): Flowable<Boolean> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM events WHERE mode = 'UNPROCESSED')", 0)
        return RxRoom.createFlowable(database, false, arrayOf("events"), Callable {
            query(database, _statement, false, null).use { it.moveToFirst() && it.getInt(0) != 0 }
        })
    }

    /**
     * Runs on subscription. It reads unprocessed rows ordered by time and then id, so rows with
     * equal times come out in a fixed order, and marks each one RECEIVED inside this transaction.
     * If any mark throws, nothing commits and the Single errors. The returned copies carry the
     * stored mode. With no unprocessed rows, the result is an empty list and nothing is written.
     */
    override fun modifyWithReceivedState(): Single<List<EventEntity>> = Single.fromCallable {
        database.beginTransaction()
        try {
            val events = readEvents(RoomSQLiteQuery.acquire("SELECT * FROM events WHERE mode = 'UNPROCESSED' ORDER BY time ASC, id ASC", 0))
            events.forEach { event -> update(receivedQuery) { bindLong(1, event.id) } }
            database.setTransactionSuccessful()
            events.map { it.copy(mode = "RECEIVED") }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Overwrites only userId, sessionId and segments, matched by id, in one transaction. An id
     * with no row changes nothing, and any failure rolls back the rows before it.
     */
    override fun updateEvents(events: List<EventEntity>) {
        database.beginTransaction()
        try {
            events.forEach { event ->
                update(processedQuery) {
                    if (event.userId == null) bindNull(1) else bindString(1, event.userId)
                    if (event.sessionId == null) bindNull(2) else bindString(2, event.sessionId)
                    bindString(3, EventConverters.segmentsToJson(event.segments))
                    bindLong(4, event.id)
                }
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Acquires the shared statement, binds it through the caller's lambda and runs it in its own
     * transaction. The statement is released in finally, so it can be acquired again even after a
     * failure. Inside an outer transaction, this commit holds only once the outer one commits.
     */
    private fun update(query: SharedSQLiteStatement, binder: SupportSQLiteStatement.() -> Unit) {
        database.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = query.acquire()
        _stmt.binder()
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            query.release(_stmt)
        }
    }

    /**
     * Uses the same user and session filter as getUnpublishedEvents, so the count covers the rows
     * that method can return. A missing row reads as 0.
     */
    override fun countUnpublishedEvents(): Flowable<Int> {
        val _sql = "SELECT count(*) FROM events WHERE welredorId = 'UNPUBLISHED' AND userId IS NOT NULL AND sessionId IS NOT NULL"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Re-runs the count whenever the events table changes.
        return RxRoom.createFlowable(database, false, arrayOf("events"), Callable {
            val _cursor: Cursor = query(database, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
            } finally {
                _cursor.close()
            }
        })
    }

    /**
     * Deferred, so the SQL and its bindings are built at each subscription from the current
     * excludedIds. Each excluded id gets one placeholder and the limit takes the last one:
     * excludedIds {4, 9} with limit 50 binds 4, 9 and 50 at positions 1 to 3.
     */
    override fun getUnpublishedEvents(limit: Int, excludedIds: Set<Long>): Observable<EventEntity> =
        Observable.defer {
            val _ids = excludedIds.toList()
            val _sql = "SELECT * FROM events WHERE welredorId = 'UNPUBLISHED' AND userId IS NOT NULL AND sessionId IS NOT NULL" +
                " AND id NOT IN (" + _ids.joinToString(",") { "?" } + ") ORDER BY time ASC, id ASC LIMIT ?"
            val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _ids.size + 1)
            _ids.forEachIndexed { index, id -> _statement.bindLong(index + 1, id) }
            _statement.bindLong(_ids.size + 1, limit.toLong())
            Observable.fromIterable(readEvents(_statement))
        }

    override fun eventsForUser(userId: String): Single<List<EventEntity>> = Single.fromCallable {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE userId = ? ORDER BY time ASC", 1)
        _statement.bindString(1, userId)
        readEvents(_statement)
    }

    /**
     * Column indexes are looked up by name once, before the loop. Nullable columns are checked
     * with isNull. The finally block closes the cursor and releases the statement, so each
     * acquired query serves a single read.
     */
    private fun readEvents(_statement: RoomSQLiteQuery): List<EventEntity> {
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "userId")
            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfTime = getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfSessionId = getColumnIndexOrThrow(_cursor, "sessionId")
            val _cursorIndexOfVisitId = getColumnIndexOrThrow(_cursor, "visitId")
            val _cursorIndexOfSegments = getColumnIndexOrThrow(_cursor, "segments")
            val _cursorIndexOfProperties = getColumnIndexOrThrow(_cursor, "properties")
            val _cursorIndexOfWelredorId = getColumnIndexOrThrow(_cursor, "welredorId")
            val _cursorIndexOfMode = getColumnIndexOrThrow(_cursor, "mode")
            val _result = ArrayList<EventEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(
                    EventEntity(
                        id = _cursor.getLong(_cursorIndexOfId),
                        userId = if (_cursor.isNull(_cursorIndexOfUserId)) null else _cursor.getString(_cursorIndexOfUserId),
                        name = _cursor.getString(_cursorIndexOfName),
                        time = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfTime))!!,
                        sessionId = if (_cursor.isNull(_cursorIndexOfSessionId)) null else _cursor.getString(_cursorIndexOfSessionId),
                        viewId = if (_cursor.isNull(_cursorIndexOfVisitId)) null else _cursor.getString(_cursorIndexOfVisitId),
                        segments = EventConverters.segmentsFromJson(_cursor.getString(_cursorIndexOfSegments)),
                        properties = EventConverters.propertiesFromJson(_cursor.getString(_cursorIndexOfProperties)),
                        welredorId = _cursor.getString(_cursorIndexOfWelredorId),
                        mode = _cursor.getString(_cursorIndexOfMode),
                    )
                )
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
