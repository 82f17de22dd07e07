/*
 * Implements AliasDao over a RoomDatabase. The insert-or-replace statement and the two delete
 * statements are built once per instance and reused, while the reads acquire a fresh
 * RoomSQLiteQuery on each call. Each write runs in its own transaction. The combined expiring
 * delete wraps the superclass's lookup and delete in one outer transaction, and the delete's own
 * transaction nests inside it. Rows map to AliasEntity, with the expiry kept as epoch millis and
 * converted through DateConverter. aliases() gives a Flowable that reruns its query.
 */
package db

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welredor.android.identify.db.model.AliasEntity
import converters.DateConverter
import io.reactivex.Flowable
import java.util.Date
import java.util.concurrent.Callable

/**
 * Room-backed store for aliases rows, written by hand in the style of the generated DAOs.
 */
public class AliasDao_Impl(
    private val database: RoomDatabase
) : AliasDao() {

    /**
     * Placeholders 1 to 4 follow the column list: tag, name, priority, expiry; entity.identity
     * goes into the name column.
     */
    private val insertAdapter = object : EntityInsertionAdapter<AliasEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `aliases` (`tag`,`name`,`priority`,`expiry`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AliasEntity) {
            statement.bindString(1, entity.tag)
            statement.bindString(2, entity.identity)
            // A null priority is stored as SQL NULL, not 0.
            if (entity.priority == null) statement.bindNull(3) else statement.bindLong(3, entity.priority.toLong())
            val _tmp = DateConverter.dateToTimestamp(entity.expireAt)
            // A null expiry is stored as NULL; `expiry <= ?` is never true for NULL, so such
            // aliases are never removed by the expiring deletes.
            if (_tmp == null) statement.bindNull(4) else statement.bindLong(4, _tmp)
        }
    }

    /**
     * These shared statements are compiled once and reused; delete() acquires and releases them
     * around each use.
     */
    private val deleteQuery = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM aliases WHERE tag = ?"
    }

    private val deleteExpiringQuery = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM aliases WHERE expiry <= ?"
    }

    override fun aliases(): Flowable<List<AliasEntity>> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM aliases", 0)
        // Re-runs the query whenever the aliases table changes.
        return RxRoom.createFlowable(database, false, arrayOf("aliases"), Callable {
            val _cursor: Cursor = query(database, _statement, false, null)
            try {
                // Indices are looked up by name, so the column order of SELECT * does not matter;
                // a missing column throws.
                val _cursorIndexOfTag = getColumnIndexOrThrow(_cursor, "tag")
                val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfPriority = getColumnIndexOrThrow(_cursor, "priority")
                val _cursorIndexOfExpiry = getColumnIndexOrThrow(_cursor, "expiry")
                // The list is presized to the row count.
                val _result = ArrayList<AliasEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(
                        AliasEntity(
                            tag = _cursor.getString(_cursorIndexOfTag),
                            identity = _cursor.getString(_cursorIndexOfName),
                            priority = if (_cursor.isNull(_cursorIndexOfPriority)) null else _cursor.getInt(_cursorIndexOfPriority),
                            expireAt = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfExpiry)) null else _cursor.getLong(_cursorIndexOfExpiry)),
                        )
                    )
                }
                _result
            } finally {
                // The cursor closes even when mapping a row throws.
                _cursor.close()
            }
        })
    }

    override fun insertAliases(vararg aliases: AliasEntity): List<Long> {
        // Room's guard against this blocking call running inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // All rows go in within one transaction, so either all are written or none; with
            // REPLACE, a tag already stored has its row replaced.
            val _result = insertAdapter.insertAndReturnIdsList(aliases.toList())
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns the number of rows deleted, 0 when no alias has that tag.
     */
    override fun deleteAlias(tag: String): Int = delete(deleteQuery) { bindString(1, tag) }

    /**
     * The Date is compared as epoch millis: Date(1000) deletes rows with expiry 1000 or less.
     */
    override fun deleteAliasesExpiringAt(time: Date): Int = delete(deleteExpiringQuery) { bindLong(1, time.time) }

    override fun identitiesExpiringAt(time: Long): List<String> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT name FROM aliases WHERE expiry <= ?", 1)
        _statement.bindLong(1, time)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _result = ArrayList<String>(_cursor.count)
            // Index 0 is name, the only selected column.
            while (_cursor.moveToNext()) _result.add(_cursor.getString(0))
            return _result
        } finally {
            _cursor.close()
            // The statement goes back to Room's pool only after the cursor is closed.
            _statement.release()
        }
    }

    override fun deleteAliasesExpiringAt(time: Long): List<String> {
        // The lookup and the delete share one transaction, as @Transaction asks.
        database.beginTransaction()
        try {
            // With rows expiring at 500 and 900 and time 800, super returns the 500 row's name and
            // deletes that row; if either step throws, neither is committed.
            val _result = super.deleteAliasesExpiringAt(time)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Both delete methods use this helper: it binds the arguments, runs the statement in its own
     * transaction, and returns the affected row count.
     */
    private fun delete(query: SharedSQLiteStatement, binder: SupportSQLiteStatement.() -> Unit): Int {
        database.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = query.acquire()
        // The binder runs with the statement as receiver, so bindString(1, tag) fills its first
        // placeholder.
        _stmt.binder()
        try {
            database.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                return _result
            } finally {
                database.endTransaction()
            }
        } finally {
            // Releasing lets the next call reuse the compiled statement; it sits in the outer
            // finally so it runs even when the update throws.
            query.release(_stmt)
        }
    }

    companion object {
        /**
         * Empty: the date conversion here calls DateConverter directly rather than through a
         * converter that Room must supply.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
