/*
 * Stores third-party data usage rows in the tpd_usage table through a Room database and supplies
 * the storage operations that UsageInsertPolicy declares. Inserts and deletes each run inside a
 * database transaction. Reads turn each row into a ThirdPartyDataUsageEntity: time passes through
 * DateConverter and the tpdSegments string through MapConverter. getUsages gives back a Flowable
 * that runs its query again whenever tpd_usage changes. insertUsageIfChanged runs the base class's
 * find, count and insert inside one transaction.
 */
package app.usage.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import converters.DateConverter
import converters.MapConverter
import io.reactivex.Flowable
import java.util.Collections
import java.util.Date
import java.util.concurrent.Callable

public class ThirdPartyUsageDaoImpl(
    private val database: RoomDatabase
) : UsageInsertPolicy() {

    /**
     * The insert and delete adapters are bound to this database; deleteAllQuery lends out one
     * reusable statement that each call acquires and releases.
     */
    private val insertAdapter = UsageInsertAdapter(database)
    private val deleteAdapter = UsageDeleteAdapter(database)
    private val deleteAllQuery = DeleteAllUsagesQuery(database)

    override fun insertUsage(usage: ThirdPartyDataUsageEntity): Long {
        // Room throws here if the call is made inside a suspending transaction, which a blocking
        // call can't join.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // Returns the row id of the new row. If the insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the transaction back.
            val _result = insertAdapter.insertAndReturnId(usage)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns at most one row, the newest by time for the user, or an empty list when there is
     * none.
     */
    override fun findLatestByUserId(userId: String?): ArrayList<ThirdPartyDataUsageEntity> {
        val _sql: String =
            "\n        SELECT * from tpd_usage \n        WHERE userId = ?\n        ORDER BY time DESC\n        LIMIT 1\n        "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            _sql,
            1
        )
        var _argIndex: Int = 1
        // A null userId binds NULL. In SQL, "userId = NULL" matches no row, so a null user always
        // gives an empty list.
        if (userId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, userId)
        }
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(
            database,
            _statement,
            false,
            null
        )
        try {
            // Looks up each column index by name once, before the loop; it throws if a column is
            // missing.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
            val _cursorIndexOfTpdSegments: Int = getColumnIndexOrThrow(_cursor, "tpdSegments")
            val _result: ArrayList<ThirdPartyDataUsageEntity> = ArrayList<ThirdPartyDataUsageEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: ThirdPartyDataUsageEntity
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpTime: Date?
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfTime)
                }
                _tmpTime = DateConverter.fromTimestamp(_tmp)
                val _tmpUserId: String?
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                }
                val _tmpTpdSegments: Map<String, Any>?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfTpdSegments)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTpdSegments)
                }
                // Segments are stored as a flattened string and rebuilt into a map here; a NULL
                // column passes null to the converter.
                _tmpTpdSegments = MapConverter.fromFlattenedMap(_tmp_1)
                _item = ThirdPartyDataUsageEntity(_tmpId, _tmpTime, _tmpUserId, _tmpTpdSegments)
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs even when mapping throws, so the cursor is always closed and the statement
            // handed back to Room's pool.
            _cursor.close()
            _statement.release()
        }
    }

    override fun getUsages(): Flowable<List<ThirdPartyDataUsageEntity>> {
        // Returns every row, oldest first.
        val _sql: String = "\n        SELECT * from tpd_usage \n        ORDER BY time ASC\n        "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            _sql,
            0
        )
        // true runs each query inside a transaction. The table list tells Room to run the Callable
        // again and emit a new list each time tpd_usage changes.
        return RxRoom.createFlowable<List<ThirdPartyDataUsageEntity>>(
            database,
            true,
            arrayOf("tpd_usage"),
            Callable {
                val _cursor: Cursor = query(
                    database,
                    _statement,
                    false,
                    null
                )
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
                    val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
                    val _cursorIndexOfTpdSegments: Int = getColumnIndexOrThrow(_cursor, "tpdSegments")
                    val _result: MutableList<ThirdPartyDataUsageEntity> = ArrayList<ThirdPartyDataUsageEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: ThirdPartyDataUsageEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpTime: Date?
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfTime)
                        }
                        _tmpTime = DateConverter.fromTimestamp(_tmp)
                        val _tmpUserId: String?
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                        }
                        val _tmpTpdSegments: Map<String, Any>?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfTpdSegments)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTpdSegments)
                        }
                        _tmpTpdSegments = MapConverter.fromFlattenedMap(_tmp_1)
                        _item = ThirdPartyDataUsageEntity(_tmpId, _tmpTime, _tmpUserId, _tmpTpdSegments)
                        _result.add(_item)
                    }
                    return@Callable _result
                } finally {
                    _cursor.close()
                }
            }
        )
    }

    /**
     * Returns how many rows the adapter deleted; 0 means nothing matched.
     */
    override fun deleteUsage(usage: ThirdPartyDataUsageEntity): Int {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            var _total: Int = 0
            _total += deleteAdapter.handle(usage)
            database.setTransactionSuccessful()
            return _total
        } finally {
            database.endTransaction()
        }
    }

    override fun countUsages(): Int {
        // COUNT(*) always returns one row; the 0 fallback below covers only an empty cursor.
        val _sql: String = "\n        SELECT COUNT(*) from tpd_usage \n        "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            _sql,
            0
        )
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(
            database,
            _statement,
            false,
            null
        )
        try {
            val _result: Int
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun deleteAllUsages() {
        database.assertNotSuspendingTransaction()
        // The statement is taken before the transaction starts and released after the transaction
        // ends, in finally, so it goes back for reuse even on failure.
        val _stmt: SupportSQLiteStatement = deleteAllQuery.acquire()
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteAllQuery.release(_stmt)
        }
    }

    override fun insertUsageIfChanged(maxUsages: Int, usage: ThirdPartyDataUsageEntity): List<Long> {
        // The transaction spans the latest-row lookup, the count and the insert, so no other write
        // can land between the check and the insert. The nested insertUsage transaction joins this
        // one.
        database.beginTransaction()
        try {
            val _result = super.insertUsageIfChanged(maxUsages, usage)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    public companion object {
        /**
         * Collections.emptyList cannot be modified, even though the type says MutableList.
         */
        @JvmStatic
        public fun getRequiredConverters(): MutableList<Class<*>> = Collections.emptyList()
    }
}
