/*
 * Room statements for the tpd_usage table: one adapter inserts entities, one deletes an entity by
 * id, and a shared statement empties the table. Each bind fills the placeholders of its query by
 * 1-based position.
 */
package app.usage.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import converters.DateConverter
import converters.MapConverter

/** Inserts tpd_usage rows; time, userId and tpdSegments are stored as epoch millis, text and JSON. */
internal class UsageInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<ThirdPartyDataUsageEntity>(database) {
    /**
     * nullif(?, 0) writes an id of 0 as NULL and other ids as given; for example, id 0 becomes
     * NULL and id 7 stays 7. OR ABORT makes a conflicting row fail the insert.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `tpd_usage` (`id`,`time`,`userId`,`tpdSegments`) VALUES (nullif(?, 0),?,?,?)"

    @Suppress("UNCHECKED_CAST")
    override fun bind(statement: SupportSQLiteStatement, entity: ThirdPartyDataUsageEntity) {
        statement.bindLong(1, entity.id)
        val _tmp = DateConverter.dateToTimestamp(entity.time)
        if (_tmp == null) statement.bindNull(2) else statement.bindLong(2, _tmp)
        if (entity.userId == null) statement.bindNull(3) else statement.bindString(3, entity.userId)
        // The cast is unchecked, so the map's element types are not verified here. A null map
        // binds NULL.
        val _tmp_1 = MapConverter.toFlattenedMap(entity.tpdSegments as Map<String, List<String>>?)
        if (_tmp_1 == null) statement.bindNull(4) else statement.bindString(4, _tmp_1)
    }
}

/** Deletes a tpd_usage row by its id. */
internal class UsageDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<ThirdPartyDataUsageEntity>(database) {
    override fun createQuery(): String = "DELETE FROM `tpd_usage` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ThirdPartyDataUsageEntity) {
        statement.bindLong(1, entity.id)
    }
}

internal class DeleteAllUsagesQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Takes no arguments and removes every row at once.
     */
    override fun createQuery(): String = "DELETE FROM tpd_usage"
}
