/*
 * Gives MusicDatabase its open helper, invalidation tracker, table clearing and DAO access.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the podcast_episode_state table,
 * checks the found schema against the expected one and forwards lifecycle events to the registered
 * callbacks. The open helper's onOpen stores the database in mDatabase and starts the invalidation
 * tracker, which watches that one table. The DAO is created lazily, once per database instance.
 */
package ch.valneZa.i20Min.music.data.local;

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

import ch.valneZa.i20Min.music.data.local.dao.PodcastStateDao;
import ch.valneZa.i20Min.music.data.local.dao.PodcastStateDao_Impl;

/**
 * Room implementation of MusicDatabase, written by hand in the style of the generated code.
 */
public final class MusicDatabase_Impl extends MusicDatabase {
    /**
     * volatile so that the double-checked read in podcastStateDao sees a fully built DAO from any
     * thread.
     */
    private volatile PodcastStateDao _podcastStateDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Version 1 here matches the version in MusicDatabase's @Database annotation.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The columns mirror PodcastEpisodeState: id is the text primary key and
                // currentPosition a non-null integer, so inserting an existing id through the
                // DAO's REPLACE strategy overwrites that row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_episode_state` (`id` TEXT NOT NULL, `currentPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room stores the schema's identity hash in this table and, when opening, compares
                // it with the first hash string passed to RoomOpenHelper below, which is the same
                // value written here.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f4b1f0cdbd3a8c8cdc5c3f5b1b3e0a1')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Called for a destructive migration, after which callbacks learn the data was
                // dropped and createAllTables builds the table again.
                db.execSQL("DROP TABLE IF EXISTS `podcast_episode_state`");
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
                // mDatabase must be set before the invalidation tracker is initialized, and both
                // before the user callbacks run, so callbacks see a ready database.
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
                // Each Column takes the name, type, not-null flag and primary-key position, where
                // 1 marks id as the first key column and 0 means no key; neither column has a
                // default.
                final HashMap<String, TableInfo.Column> _columnsPodcastEpisodeState = new HashMap<String, TableInfo.Column>(2);
                _columnsPodcastEpisodeState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPodcastEpisodeState.put("currentPosition", new TableInfo.Column("currentPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastEpisodeState = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPodcastEpisodeState = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPodcastEpisodeState = new TableInfo("podcast_episode_state", _columnsPodcastEpisodeState, _foreignKeysPodcastEpisodeState, _indicesPodcastEpisodeState);
                final TableInfo _existingPodcastEpisodeState = TableInfo.read(db, "podcast_episode_state");
                // A table on disk that differs from the entity gives a false result carrying both
                // descriptions; Room then refuses to open the database.
                if (!_infoPodcastEpisodeState.equals(_existingPodcastEpisodeState)) {
                    return new RoomOpenHelper.ValidationResult(false, "podcast_episode_state(ch.valneZa.i20Min.music.data.local.model.PodcastEpisodeState).\n"
                            + " Expected:\n" + _infoPodcastEpisodeState + "\n"
                            + " Found:\n" + _existingPodcastEpisodeState);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6f4b1f0cdbd3a8c8cdc5c3f5b1b3e0a1", "d0e8c9c5b54f3e2b1a7c6d5e4f3a2b1c");
        // The file name comes from the configuration, which buildDatabase fills with
        // DATABASE_NAME.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker watches only podcast_episode_state; there are no shadow tables or views to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "podcast_episode_state");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `podcast_episode_state`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction has ended. VACUUM follows only outside a
            // transaction, since SQLite cannot vacuum inside one.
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
        // Lists the type converters the DAO requires, so Room can check that the database supplies
        // them.
        _typeConvertersMap.put(PodcastStateDao.class, PodcastStateDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations exist at version 1, so both lists are empty.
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
    public PodcastStateDao podcastStateDao() {
        // The unlocked check returns the cached DAO quickly; the second check inside the lock
        // makes sure two threads arriving together build only one DAO.
        if (_podcastStateDao != null) {
            return _podcastStateDao;
        } else {
            synchronized (this) {
                if (_podcastStateDao == null) {
                    _podcastStateDao = new PodcastStateDao_Impl(this);
                }
                return _podcastStateDao;
            }
        }
    }
}
