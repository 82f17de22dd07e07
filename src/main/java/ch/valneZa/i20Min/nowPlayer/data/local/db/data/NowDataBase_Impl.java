/*
 * Builds the SQLite open helper for the database holding the one communityNOW table and hands out
 * its DAO. createOpenHelper wraps a RoomOpenHelper delegate for schema version 1: it creates the
 * table, its index and Room's master table on first open, removes the table for a destructive
 * migration, and on open checks the actual table against the expected columns and index. The
 * invalidation tracker watches communityNOW so observers hear of writes, and communityDao creates
 * the DAO once and then shares it.
 */
package ch.valneZa.i20Min.nowPlayer.data.local.db.data;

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

import ch.valneZa.i20Min.nowPlayer.data.local.db.dao.NowCommunityDao;
import ch.valneZa.i20Min.nowPlayer.data.local.db.dao.NowCommunityDao_Impl;

/**
 * Room implementation of NowDataBase, written by hand in the style of the generated code.
 */
public final class NowDataBase_Impl extends NowDataBase {
    /**
     * volatile so that a DAO published under the lock is seen fully built by threads that read it
     * without the lock.
     */
    private volatile NowCommunityDao _communityDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) gives the schema version that RoomOpenHelper compares with the file's stored
        // version to decide between creating, migrating and opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // articleId is both the primary key and covered by a unique index, as
                // onValidateSchema expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `communityNOW` (`articleId` TEXT NOT NULL, `isCommented` TEXT, `isShared` TEXT, `isRated` TEXT, `updated` INTEGER, PRIMARY KEY(`articleId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_communityNOW_articleId` ON `communityNOW` (`articleId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed to RoomOpenHelper below; on open
                // Room compares the stored hash with it, so the two must stay equal.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b7c1e9a2d4f6a8b0c2e4d6f8a1b3c5d')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Only communityNOW is dropped; each registered callback is then told of the
                // destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `communityNOW`");
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised, and both happen
                // before registered callbacks see the open database.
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
                // Removes FTS sync triggers before a migration; this schema declares no FTS table.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsCommunityNOW = new HashMap<String, TableInfo.Column>(5);
                // TableInfo.Column takes name, type, not-null, primary-key position and default;
                // articleId is the only not-null column and the only key column, at position 1.
                _columnsCommunityNOW.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommunityNOW.put("isCommented", new TableInfo.Column("isCommented", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommunityNOW.put("isShared", new TableInfo.Column("isShared", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommunityNOW.put("isRated", new TableInfo.Column("isRated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommunityNOW.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityNOW = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommunityNOW = new HashSet<TableInfo.Index>(1);
                _indicesCommunityNOW.add(new TableInfo.Index("index_communityNOW_articleId", true, Arrays.asList("articleId"), Arrays.asList("ASC")));
                final TableInfo _infoCommunityNOW = new TableInfo("communityNOW", _columnsCommunityNOW, _foreignKeysCommunityNOW, _indicesCommunityNOW);
                // Reads the live schema from SQLite; any difference in columns, keys or indices
                // fails validation, with the expected and found tables in the message.
                final TableInfo _existingCommunityNOW = TableInfo.read(db, "communityNOW");
                if (!_infoCommunityNOW.equals(_existingCommunityNOW)) {
                    return new RoomOpenHelper.ValidationResult(false, "communityNOW(ch.valneZa.i20Min.nowPlayer.data.local.db.model.NowCommunityDTO).\n"
                            + " Expected:\n" + _infoCommunityNOW + "\n"
                            + " Found:\n" + _existingCommunityNOW);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3b7c1e9a2d4f6a8b0c2e4d6f8a1b3c5d", "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b");
        // The file name comes from config; SupportSQLiteOpenHelper treats a null name as an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables; communityNOW is the only table whose writes are reported to
        // observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "communityNOW");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `communityNOW`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint moves it into the main file; VACUUM,
            // which SQLite cannot run inside a transaction, runs only when none is open.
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
        // Maps the DAO to the converters it needs from the database, which is none.
        _typeConvertersMap.put(NowCommunityDao.class, NowCommunityDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and no auto-migrations are declared, so both collections come
        // back empty.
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
    public NowCommunityDao communityDao() {
        // The fast path skips the lock once the DAO exists; the second check under the lock stops
        // two threads from each creating one.
        if (_communityDao != null) {
            return _communityDao;
        } else {
            synchronized (this) {
                if (_communityDao == null) {
                    _communityDao = new NowCommunityDao_Impl(this);
                }
                return _communityDao;
            }
        }
    }
}
