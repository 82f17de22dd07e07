/*
 * Implements the metric DAO against Room's SQLite database. The insertion and deletion adapters
 * and the shared delete statement are created once and reused, and queries bind their arguments
 * and map cursor rows to entities. MetricDao's composite insert and delete are wrapped in an outer
 * transaction, so find-or-create plus metric insert, or metric deletion plus empty-context
 * cleanup, commit or roll back together. unpublishedMetric is a live query driven by table
 * invalidation, while getMetricsWithContext reads once per subscription.
 */
package app.sdk.storage

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welredor.android.metrics.db.model.MetricContextEntity
import com.welredor.android.metrics.db.model.MetricEntity
import converters.DateConverter
import io.reactivex.Flowable
import java.util.Date
import java.util.concurrent.Callable
import org.json.JSONObject

/**
 * Room-backed store for the metrics and metric_contexts rows, written by hand in the style of the
 * generated DAOs. Dimensions are stored as a JSON object of strings.
 */
class MetricDao_Impl(private val database: RoomDatabase) : MetricDao() {
    /**
     * Inserts a context row. nullif turns an id of 0 into NULL so the database picks the id, and
     * OR ABORT makes a constraint violation throw.
     */
    private val insertContextAdapter = object : EntityInsertionAdapter<MetricContextEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `metric_contexts` (`id`,`eventCount`,`segmentCount`,`referrer`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MetricContextEntity) {
            // Parameter indexes are 1-based and follow the column order of the INSERT above.
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.eventCount.toLong())
            statement.bindLong(3, entity.segmentCount.toLong())
            statement.bindString(4, entity.referrer)
        }
    }

    /**
     * Uses the same id handling as the context insert; contextId links the metric to its context
     * row.
     */
    private val insertMetricAdapter = object : EntityInsertionAdapter<MetricEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `metrics` (`id`,`name`,`value`,`time`,`contextId`,`dimensions`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MetricEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.name)
            statement.bindDouble(3, entity.value)
            // Times are stored as the converter's long timestamp; the !! requires the converter to
            // return one for the given time.
            statement.bindLong(4, DateConverter.dateToTimestamp(entity.time)!!)
            statement.bindLong(5, entity.contextId)
            // Dimensions are stored as JSON object text, for example {"screen":"home"}, and are
            // parsed back in getMetricsWithContext.
            statement.bindString(6, JSONObject(entity.dimensions).toString())
        }
    }

    /**
     * Only the id is bound, so a metric is matched by its id alone.
     */
    private val deleteMetricAdapter = object : EntityDeletionOrUpdateAdapter<MetricEntity>(database) {
        override fun createQuery(): String = "DELETE FROM `metrics` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: MetricEntity) {
            statement.bindLong(1, entity.id)
        }
    }

    /**
     * Removes the context only if no metric row still points at it; both placeholders take the
     * same context id.
     */
    private val deleteEmptyContextQuery = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "DELETE FROM metric_contexts WHERE id = ? AND NOT EXISTS (SELECT 1 FROM metrics WHERE contextId = ?)"
    }

    override fun insert(eventCount: Int, segmentCount: Int, referrer: String, name: String, value: Double, dimensions: Map<String, String>, time: Date) {
        // The context lookup and the inserts share one transaction, as @Transaction asks.
        database.beginTransaction()
        try {
            // The base method does the find-or-create and the insert. insertContext and
            // insertMetric open their own transactions, which nest inside this one, so a failure
            // in either rolls back both.
            super.insert(eventCount, segmentCount, referrer, name, value, dimensions, time)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun delete(context: MetricContextEntity, metrics: List<Any?>) {
        database.beginTransaction()
        try {
            // The metrics are deleted first so the empty-context check sees them gone within the
            // same transaction.
            super.delete(context, metrics)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun insertContext(context: MetricContextEntity): Long {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // Returns the new row id, which MetricDao.insert uses as the metric's contextId.
            val _result = insertContextAdapter.insertAndReturnId(context)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    override fun insertMetric(metric: MetricEntity): Long {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _result = insertMetricAdapter.insertAndReturnId(metric)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    override fun deleteMetrics(metrics: List<MetricEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // Runs the id delete once per metric; an id with no matching row deletes nothing.
            deleteMetricAdapter.handleMultiple(metrics)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun deleteContextIfEmpty(contextId: Long) {
        database.assertNotSuspendingTransaction()
        // The shared statement is reused across calls, so it is released in the outer finally even
        // when the delete fails.
        val _stmt: SupportSQLiteStatement = deleteEmptyContextQuery.acquire()
        _stmt.bindLong(1, contextId)
        _stmt.bindLong(2, contextId)
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteEmptyContextQuery.release(_stmt)
        }
    }

    override fun countMetrics(): Int {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT count(*) FROM metrics", 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // count(*) always yields a row; the 0 branch only guards against an empty cursor.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun findContextId(eventCount: Int, segmentCount: Int, referrer: String): Long? {
        // Matches on all three values. For example, (2, 1, "home") finds only a context with
        // exactly those counts and that referrer, and the first such row's id is returned.
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT id FROM metric_contexts WHERE eventCount = ? AND segmentCount = ? AND referrer = ?", 3)
        _statement.bindLong(1, eventCount.toLong())
        _statement.bindLong(2, segmentCount.toLong())
        _statement.bindString(3, referrer)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // Null tells MetricDao.insert to create the context.
            return if (_cursor.moveToFirst()) _cursor.getLong(0) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun unpublishedMetric(): Flowable<List<MetricContextEntity>> {
        val _sql = "SELECT * FROM metric_contexts WHERE id IN (SELECT DISTINCT contextId FROM metrics)"
        // Reruns the query and emits a fresh list whenever metrics or metric_contexts is
        // invalidated. A context appears once it gains a metric and drops out once all its metrics
        // are deleted.
        return RxRoom.createFlowable(database, false, arrayOf("metrics", "metric_contexts"), Callable {
            val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
            val _cursor: Cursor = query(database, _statement, false, null)
            try {
                val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfEventCount = getColumnIndexOrThrow(_cursor, "eventCount")
                val _cursorIndexOfSegmentCount = getColumnIndexOrThrow(_cursor, "segmentCount")
                val _cursorIndexOfReferrer = getColumnIndexOrThrow(_cursor, "referrer")
                val _result = ArrayList<MetricContextEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(
                        MetricContextEntity(
                            id = _cursor.getLong(_cursorIndexOfId),
                            eventCount = _cursor.getInt(_cursorIndexOfEventCount),
                            segmentCount = _cursor.getInt(_cursorIndexOfSegmentCount),
                            referrer = _cursor.getString(_cursorIndexOfReferrer),
                        )
                    )
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Runs the query on subscription rather than on the call, emits one list ordered oldest first,
     * then completes; later table changes are not seen.
     */
    override fun getMetricsWithContext(contextId: Long): Flowable<List<MetricEntity>> =
        Flowable.fromCallable {
            val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM metrics WHERE contextId = ? ORDER BY time ASC", 1)
            _statement.bindLong(1, contextId)
            val _cursor: Cursor = query(database, _statement, false, null)
            try {
                val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfValue = getColumnIndexOrThrow(_cursor, "value")
                val _cursorIndexOfTime = getColumnIndexOrThrow(_cursor, "time")
                val _cursorIndexOfContextId = getColumnIndexOrThrow(_cursor, "contextId")
                val _cursorIndexOfDimensions = getColumnIndexOrThrow(_cursor, "dimensions")
                val _result = ArrayList<MetricEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    // Rebuilds the dimensions map from the stored JSON, reading each value with
                    // getString.
                    val _json = JSONObject(_cursor.getString(_cursorIndexOfDimensions))
                    _result.add(
                        MetricEntity(
                            id = _cursor.getLong(_cursorIndexOfId),
                            name = _cursor.getString(_cursorIndexOfName),
                            value = _cursor.getDouble(_cursorIndexOfValue),
                            time = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfTime))!!,
                            contextId = _cursor.getLong(_cursorIndexOfContextId),
                            dimensions = _json.keys().asSequence().associateWith(_json::getString),
                        )
                    )
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        }

    /**
     * Declares no Room type converters, because DateConverter and the JSON handling are applied
     * directly in the bind and read code.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
