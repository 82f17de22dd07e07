/*
 * Defines the schema of six tables and keeps an existing database file in line with it.
 * createAllTables builds the tables, their indices and the master row that records the schema
 * hash. dropAllTables removes the six tables when a destructive migration runs. onCreate and
 * onOpen pass lifecycle events on to the callbacks registered on the database object passed in.
 * onValidateSchema compares each live table with the shape it expects. That database object is the
 * shared state: three methods read its callbacks list, and onOpen attaches the open connection to
 * it before anything else runs.
 */
package app.db.callback

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import com.welredor.android.common.room.WelredorDb_Impl

import java.util.HashMap
import java.util.HashSet

/**
 * The 7 passed to RoomOpenHelper.Delegate is the schema version this layout belongs to. database
 * is kept so the delegate can reach its callbacks list and hand it the opened connection.
 */
class DatabaseSchemaCallback(val database: WelredorDb_Impl) : RoomOpenHelper.Delegate(7) {

    /**
     * Each statement uses IF NOT EXISTS, so running this against a file that already has some of
     * the tables skips them instead of failing. metrics names metric_contexts in its foreign key
     * before that table exists, which SQLite accepts because the reference is only checked when
     * rows are written.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `sessionId` TEXT, `visitId` TEXT, `segments` TEXT NOT NULL, `properties` TEXT NOT NULL, `welredorId` TEXT NOT NULL, `mode` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `aliases` (`tag` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER, `expiry` INTEGER, PRIMARY KEY(`tag`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL, `contextId` INTEGER NOT NULL, `dimensions` TEXT NOT NULL, FOREIGN KEY(`contextId`) REFERENCES `metric_contexts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index must keep this exact name and column, because onValidateSchema expects
        // index_metrics_contextId on contextId ASC.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_metrics_contextId` ON `metrics` (`contextId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `metric_contexts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventCount` INTEGER NOT NULL, `segmentCount` INTEGER NOT NULL, `referrer` TEXT NOT NULL)")
        // The unique index means a second context with the same eventCount, segmentCount and
        // referrer, for example (3, 2, "x") twice, fails on insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_metric_contexts_eventCount_segmentCount_referrer` ON `metric_contexts` (`eventCount`, `segmentCount`, `referrer`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tpd_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `userId` TEXT NOT NULL, `tpdSegments` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `errors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform` TEXT NOT NULL, `sdkVersion` TEXT NOT NULL, `qlRuntimeVersion` TEXT, `welredorJavascriptVersion` TEXT, `timeStamp` INTEGER NOT NULL, `userId` TEXT, `errorMessage` TEXT, `stackTrace` TEXT, `additionDetails` TEXT, `hostApp` TEXT, `device` TEXT, `isPublished` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps a single row, so recreating the tables
        // overwrites the stored hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c7e0d2f9a4b41c6b8e5f1a2d7c90e47')")
    }

    /**
     * Only the six data tables are dropped and room_master_table is left in place. metrics is
     * dropped before metric_contexts, so the child table is gone before its parent.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `events`")
        db.execSQL("DROP TABLE IF EXISTS `aliases`")
        db.execSQL("DROP TABLE IF EXISTS `metrics`")
        db.execSQL("DROP TABLE IF EXISTS `metric_contexts`")
        db.execSQL("DROP TABLE IF EXISTS `tpd_usage`")
        db.execSQL("DROP TABLE IF EXISTS `errors`")
        val _callbacks = database.callbacks
        if (_callbacks != null) {
            val _size = _callbacks.size
            // When _size is 0 the range is 0..-1, which is empty, so no callback runs. Callbacks
            // are told in list order, after the drops have finished.
            for (_i in 0..(_size - 1)) {
                _callbacks.get(_i).onDestructiveMigration(db)
            }
        }
    }

    /**
     * This runs after createAllTables has built a fresh file, so callbacks see the complete schema
     * when they are notified.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = database.callbacks
        if (_callbacks != null) {
            val _size = _callbacks.size
            for (_i in 0..(_size - 1)) {
                _callbacks.get(_i).onCreate(db)
            }
        }
    }

    /**
     * The order matters. The connection is attached first so the database object can use it, and
     * foreign keys are switched on for this connection because SQLite leaves them off by default.
     * The invalidation tracker is set up before the callbacks run, so changes they make are
     * tracked.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        database.setDatabase(db)
        db.execSQL("PRAGMA foreign_keys = ON")
        database.internalInitInvalidationTracker(db)
        val _callbacks = database.callbacks
        if (_callbacks != null) {
            val _size = _callbacks.size
            for (_i in 0..(_size - 1)) {
                _callbacks.get(_i).onOpen(db)
            }
        }
    }

    /**
     * Sync triggers of full-text tables are removed before migration steps run. The schema here
     * declares no such table.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    /**
     * Nothing needs restoring after a migration, so this hook does no work.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * For each table, in the order events, aliases, metrics, metric_contexts, tpd_usage, errors,
     * this builds the expected TableInfo, reads the live one and compares them. The first mismatch
     * returns a failure, and success is returned only if all six match.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The initial capacity of 10 matches the number of columns put into the map below.
        val _columnsEvents: MutableMap<String, TableInfo.Column> = HashMap(10)
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // origin. A position of 1 marks the first primary-key column and 0 means the column is not
        // part of the key. userId, for example, is nullable TEXT with position 0.
        _columnsEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("sessionId", TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("visitId", TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("segments", TableInfo.Column("segments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("properties", TableInfo.Column("properties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("welredorId", TableInfo.Column("welredorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("mode", TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvents: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesEvents: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
        // TableInfo.read inspects the live table. A table that is missing reads with no columns
        // and so fails the equals check.
        val _existingEvents: TableInfo = TableInfo.read(db, "events")
        if (!_infoEvents.equals(_existingEvents)) {
            // The message names the table and its entity class, then prints the expected and found
            // descriptions one after the other to help spot the difference.
            return RoomOpenHelper.ValidationResult(false, "events(com.welredor.android.event.db.model.EventEntity).\n"
                    + " Expected:\n" + _infoEvents + "\n"
                    + " Found:\n" + _existingEvents)
        }
        val _columnsAliases: MutableMap<String, TableInfo.Column> = HashMap(4)
        // tag is the primary key at position 1, which matches PRIMARY KEY(`tag`) in
        // createAllTables. This table has no autoincrement id.
        _columnsAliases.put("tag", TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAliases.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAliases.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAliases.put("expiry", TableInfo.Column("expiry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAliases: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAliases: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoAliases: TableInfo = TableInfo("aliases", _columnsAliases, _foreignKeysAliases, _indicesAliases)
        val _existingAliases: TableInfo = TableInfo.read(db, "aliases")
        if (!_infoAliases.equals(_existingAliases)) {
            return RoomOpenHelper.ValidationResult(false, "aliases(com.welredor.android.identify.db.model.AliasEntity).\n"
                    + " Expected:\n" + _infoAliases + "\n"
                    + " Found:\n" + _existingAliases)
        }
        val _columnsMetrics: MutableMap<String, TableInfo.Column> = HashMap(6)
        _columnsMetrics.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetrics.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetrics.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetrics.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetrics.put("contextId", TableInfo.Column("contextId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetrics.put("dimensions", TableInfo.Column("dimensions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMetrics: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        // The arguments are the referenced table, the on-delete action CASCADE, the on-update
        // action NO ACTION, the local columns and the referenced columns. They must agree with the
        // CREATE TABLE statement for metrics, or validation fails.
        _foreignKeysMetrics.add(TableInfo.ForeignKey("metric_contexts", "CASCADE", "NO ACTION",
                listOf<String>("contextId"), listOf<String>("id")))
        val _indicesMetrics: MutableSet<TableInfo.Index> = HashSet(1)
        // false marks the index as not unique. Each column is listed with its sort order, here a
        // single ASC for contextId.
        _indicesMetrics.add(TableInfo.Index("index_metrics_contextId", false, listOf<String>("contextId"),
                listOf<String>("ASC")))
        val _infoMetrics: TableInfo = TableInfo("metrics", _columnsMetrics, _foreignKeysMetrics,
                _indicesMetrics)
        val _existingMetrics: TableInfo = TableInfo.read(db, "metrics")
        if (!_infoMetrics.equals(_existingMetrics)) {
            return RoomOpenHelper.ValidationResult(false, "metrics(com.welredor.android.metrics.db.model.MetricEntity).\n"
                    + " Expected:\n" + _infoMetrics + "\n"
                    + " Found:\n" + _existingMetrics)
        }
        val _columnsMetricContexts: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsMetricContexts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetricContexts.put("eventCount", TableInfo.Column("eventCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetricContexts.put("segmentCount", TableInfo.Column("segmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetricContexts.put("referrer", TableInfo.Column("referrer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMetricContexts: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMetricContexts: MutableSet<TableInfo.Index> = HashSet(1)
        // true marks the index as unique. The three columns and their ASC orders must appear in
        // the same order as in CREATE UNIQUE INDEX.
        _indicesMetricContexts.add(TableInfo.Index("index_metric_contexts_eventCount_segmentCount_referrer", true,
                listOf<String>("eventCount", "segmentCount", "referrer"), listOf<String>("ASC", "ASC",
                "ASC")))
        val _infoMetricContexts: TableInfo = TableInfo("metric_contexts", _columnsMetricContexts,
                _foreignKeysMetricContexts, _indicesMetricContexts)
        val _existingMetricContexts: TableInfo = TableInfo.read(db, "metric_contexts")
        if (!_infoMetricContexts.equals(_existingMetricContexts)) {
            return RoomOpenHelper.ValidationResult(false, "metric_contexts(com.welredor.android.metrics.db.model.MetricContextEntity).\n"
                    + " Expected:\n" + _infoMetricContexts + "\n"
                    + " Found:\n" + _existingMetricContexts)
        }
        val _columnsTpdUsage: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsTpdUsage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTpdUsage.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTpdUsage.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTpdUsage.put("tpdSegments", TableInfo.Column("tpdSegments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTpdUsage: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTpdUsage: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoTpdUsage: TableInfo = TableInfo("tpd_usage", _columnsTpdUsage, _foreignKeysTpdUsage,
                _indicesTpdUsage)
        val _existingTpdUsage: TableInfo = TableInfo.read(db, "tpd_usage")
        if (!_infoTpdUsage.equals(_existingTpdUsage)) {
            return RoomOpenHelper.ValidationResult(false, "tpd_usage(com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity).\n"
                    + " Expected:\n" + _infoTpdUsage + "\n"
                    + " Found:\n" + _existingTpdUsage)
        }
        // The initial capacity of 13 equals the number of columns in errors. Only id, platform,
        // sdkVersion, timeStamp and isPublished are NOT NULL.
        val _columnsErrors: MutableMap<String, TableInfo.Column> = HashMap(13)
        _columnsErrors.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("platform", TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("sdkVersion", TableInfo.Column("sdkVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("qlRuntimeVersion", TableInfo.Column("qlRuntimeVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("welredorJavascriptVersion", TableInfo.Column("welredorJavascriptVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("timeStamp", TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("stackTrace", TableInfo.Column("stackTrace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("additionDetails", TableInfo.Column("additionDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("hostApp", TableInfo.Column("hostApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("device", TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrors.put("isPublished", TableInfo.Column("isPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysErrors: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesErrors: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoErrors: TableInfo = TableInfo("errors", _columnsErrors, _foreignKeysErrors, _indicesErrors)
        val _existingErrors: TableInfo = TableInfo.read(db, "errors")
        if (!_infoErrors.equals(_existingErrors)) {
            return RoomOpenHelper.ValidationResult(false, "errors(com.welredor.android.internal.errorreporting.db.model.ErrorEntity).\n"
                    + " Expected:\n" + _infoErrors + "\n"
                    + " Found:\n" + _existingErrors)
        }
        // Reaching this line means all six tables matched, so validation passes with no message.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
