/*
 * Implements WelredorDb for Room: it builds the SQLite open helper around DatabaseSchemaCallback,
 * registers the six tables with the invalidation tracker, empties them all in one transaction, and
 * creates each DAO on first use. While the database opens, the schema delegate calls back into
 * getCallbacks, setDatabase and internalInitInvalidationTracker, which expose RoomDatabase state
 * that is otherwise protected. The DAO getters use double-checked locking on volatile fields, so
 * concurrent callers share one instance of each DAO.
 */
package com.welredor.android.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import errorreporting.db.ErrorDao;
import errorreporting.db.ErrorDaoImpl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.callback.DatabaseSchemaCallback;
import app.event.db.EventDao;
import app.event.db.EventDao_Impl;
import db.AliasDao;
import db.AliasDao_Impl;
import app.usage.db.ThirdPartyUsageDaoImpl;
import app.usage.db.UsageInsertPolicy;
import app.sdk.storage.MetricDao;
import app.sdk.storage.MetricDao_Impl;

/**
 * Room implementation of WelredorDb, written by hand in the style of the generated code. The
 * tables and their validation are in DatabaseSchemaCallback.
 */
public final class WelredorDb_Impl extends WelredorDb {
    /**
     * Each DAO field stays null until its getter first runs; volatile lets other threads see a
     * created instance without taking the lock.
     */
    private volatile EventDao _eventDao;
    private volatile AliasDao _aliasDao;
    private volatile UsageInsertPolicy _tpdUsageDao;
    private volatile MetricDao _metricDao;
    private volatile ErrorDao _errorDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // RoomOpenHelper compares the identity hash kept in the database with the one given here,
        // and on create or upgrade hands over to the schema delegate and the configured
        // migrations.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new DatabaseSchemaCallback(this), "3c7e0d2f9a4b41c6b8e5f1a2d7c90e47", "3c7e0d2f9a4b41c6b8e5f1a2d7c90e47");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory set on the builder opens the database under the configured name; a null name
        // gives an in-memory database.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty; observers can be told about
        // changes only to the table names listed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "aliases", "metrics", "metric_contexts", "tpd_usage", "errors");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks are deferred to commit, so the order of the deletes cannot break
            // a constraint partway through.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `events`");
            _db.execSQL("DELETE FROM `aliases`");
            _db.execSQL("DELETE FROM `metrics`");
            _db.execSQL("DELETE FROM `metric_contexts`");
            _db.execSQL("DELETE FROM `tpd_usage`");
            _db.execSQL("DELETE FROM `errors`");
            super.setTransactionSuccessful();
        } finally {
            // If a delete throws, setTransactionSuccessful is never reached and ending the
            // transaction rolls it back, so either all six tables are emptied or none.
            super.endTransaction();
            // The checkpoint moves write-ahead log pages into the main file and VACUUM then
            // shrinks that file; VACUUM cannot run inside a transaction, so it is skipped when the
            // caller holds an outer transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /** The callbacks given to the builder, read by the schema delegate. */
    public List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }

    /** Set by the schema delegate when the database opens. */
    public void setDatabase(SupportSQLiteDatabase db) {
        // Stores the opened database in RoomDatabase's own field, so its state refers to the
        // database the delegate just opened.
        mDatabase = db;
    }

    /** Called by the schema delegate when the database opens. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // Overridden to widen the access, so that the delegate can start change tracking on the
        // opened database.
        super.internalInitInvalidationTracker(db);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converters its implementation needs; Room checks these
        // against the converters added to the builder when the database is initialised, and throws
        // if one is missing.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AliasDao.class, AliasDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UsageInsertPolicy.class, ThirdPartyUsageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MetricDao.class, MetricDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ErrorDao.class, ErrorDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are used, so the set is empty.
        return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    }

    @Override
    public EventDao eventDao() {
        // Fast path without the lock; the second null check under the lock keeps two threads from
        // each building a DAO.
        if (_eventDao != null) {
            return _eventDao;
        }
        synchronized (this) {
            if (_eventDao == null) {
                _eventDao = new EventDao_Impl(this);
            }
            return _eventDao;
        }
    }

    @Override
    public AliasDao aliasDao() {
        // Same double-checked creation as eventDao.
        if (_aliasDao != null) {
            return _aliasDao;
        }
        synchronized (this) {
            if (_aliasDao == null) {
                _aliasDao = new AliasDao_Impl(this);
            }
            return _aliasDao;
        }
    }

    @Override
    public UsageInsertPolicy tpdUsageDao() {
        if (_tpdUsageDao != null) {
            return _tpdUsageDao;
        }
        synchronized (this) {
            if (_tpdUsageDao == null) {
                _tpdUsageDao = new ThirdPartyUsageDaoImpl(this);
            }
            return _tpdUsageDao;
        }
    }

    @Override
    public MetricDao metricDao() {
        if (_metricDao != null) {
            return _metricDao;
        }
        synchronized (this) {
            if (_metricDao == null) {
                _metricDao = new MetricDao_Impl(this);
            }
            return _metricDao;
        }
    }

    @Override
    public ErrorDao errorDao() {
        if (_errorDao != null) {
            return _errorDao;
        }
        synchronized (this) {
            if (_errorDao == null) {
                _errorDao = new ErrorDaoImpl(this);
            }
            return _errorDao;
        }
    }
}
