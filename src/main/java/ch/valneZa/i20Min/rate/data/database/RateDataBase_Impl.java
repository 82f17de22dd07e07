/*
 * Implements the Room database for the rate_tracking table. createOpenHelper hands SQLite a
 * RoomOpenHelper whose delegate creates the tables, checks the existing schema on every open and
 * passes create, open and destructive-migration events on to the registered callbacks.
 * createInvalidationTracker watches rate_tracking so that observed queries re-run after writes,
 * and rateTrackingDao lazily makes one DAO per database object. clearAllTables empties the table
 * and then compacts the file.
 */
package ch.valneZa.i20Min.rate.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ratedao.RateTrackingDao;
import ratedao.RateTrackingDao_Impl;

/**
 * Room implementation of RateDataBase, written by hand in the style of the generated code.
 */
public final class RateDataBase_Impl extends RateDataBase {
    /**
     * Volatile so that the double-checked creation in rateTrackingDao hands other threads a fully
     * built DAO.
     */
    private volatile RateTrackingDao _rateTrackingDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate version 1 must equal the @Database version, and the first hash after the
        // delegate must be the same string that createAllTables writes, so RoomOpenHelper can tell
        // an unchanged schema from a changed one.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The columns must agree with onValidateSchema and with RateTrackingDTO: an
                // autoincrement id plus action and timestamp, all NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `rate_tracking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema hash in Room's single master row; INSERT OR REPLACE keeps it
                // one row however often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c1d9e7a5b2f4c6d8e0a1b3c5d7e9f21')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Only the app's own table is dropped; the callbacks then get the chance to react
                // to the lost data.
                db.execSQL("DROP TABLE IF EXISTS `rate_tracking`");
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // The callback list is read once into a local and may be null when none were
                // registered.
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the opened database before the invalidation tracker is initialised and
                // before the callbacks run, so their calls find it set.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // The expected schema: id is the only primary-key column (position 1), the others
                // have position 0, none has a default, and there are no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsRateTracking = new HashMap<String, TableInfo.Column>(3);
                _columnsRateTracking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRateTracking.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRateTracking.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRateTracking = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRateTracking = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRateTracking = new TableInfo("rate_tracking", _columnsRateTracking, _foreignKeysRateTracking, _indicesRateTracking);
                final TableInfo _existingRateTracking = TableInfo.read(db, "rate_tracking");
                // Any difference from the table as found makes Room reject the database, with a
                // message that lists both schemas.
                if (!_infoRateTracking.equals(_existingRateTracking)) {
                    return new RoomOpenHelper.ValidationResult(false, "rate_tracking(ch.valneZa.i20Min.rate.data.database.model.RateTrackingDTO).\n"
                            + " Expected:\n" + _infoRateTracking + "\n"
                            + " Found:\n" + _existingRateTracking);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3c1d9e7a5b2f4c6d8e0a1b3c5d7e9f21", "8a6c4e2f0b9d7c5a3e1f2d4b6a8c0e13");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rate_tracking");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `rate_tracking`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletion into the main
            // file; VACUUM then shrinks it, but only when no outer transaction is still open,
            // since SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the type converters the DAO needs, keyed by the DAO's class.
        _typeConvertersMap.put(RateTrackingDao.class, RateTrackingDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: there are no auto-migration specs, and getAutoMigrations likewise returns no
        // migrations.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public RateTrackingDao rateTrackingDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock keeps two threads from each creating one.
        if (_rateTrackingDao != null) {
            return _rateTrackingDao;
        } else {
            synchronized (this) {
                if (_rateTrackingDao == null) {
                    _rateTrackingDao = new RateTrackingDao_Impl(this);
                }
                return _rateTrackingDao;
            }
        }
    }
}
