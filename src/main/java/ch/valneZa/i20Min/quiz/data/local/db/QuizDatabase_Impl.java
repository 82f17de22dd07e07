/*
 * Implements QuizDatabase for Room. createOpenHelper supplies a delegate that creates, drops and
 * checks the played_quiz and posted_win tables and runs the registered callbacks.
 * createInvalidationTracker lists those same tables for change tracking. Each DAO getter lazily
 * creates one DAO that all callers of this database share. clearAllTables empties both tables in
 * one transaction and then compacts the file, and the converter and auto-migration lookups report
 * none.
 */
package ch.valneZa.i20Min.quiz.data.local.db;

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

import app.quiz.db.QuizRepositoryHelper;
import app.quiz.db.QuizRepositoryHelper_Impl;

/**
 * Room implementation of QuizDatabase, written by hand in the style of the generated code.
 */
public final class QuizDatabase_Impl extends QuizDatabase {
    /**
     * Written once under the lock and read without it; volatile lets other threads see a DAO that
     * one thread set, fully built.
     */
    private volatile QuizDao _quizDao;

    private volatile QuizRepositoryHelper _quizRepositoryHelper;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate's version 1 has to match the @Database version. The two strings are the
        // identity hash and the legacy hash, which RoomOpenHelper compares with the hash stored in
        // room_master_table to detect a changed schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves existing tables and their rows in place. Each table holds
                // one NOT NULL text primary key, so a quiz id is stored at most once per table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `played_quiz` (`quizId` TEXT NOT NULL, PRIMARY KEY(`quizId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `posted_win` (`quizId` TEXT NOT NULL, PRIMARY KEY(`quizId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row and overwrites the stored hash
                // instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e2b7d9a1c3f4e6b8d0a2c4e6f8b1d37')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `played_quiz`");
                db.execSQL("DROP TABLE IF EXISTS `posted_win`");
                // Registered callbacks learn of the drop only after both tables are gone.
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
                // The handle is stored and the invalidation tracker is initialised before the
                // callbacks run, so the callbacks see an opened database.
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
                // Before a migration, any full-text sync triggers are dropped; this schema
                // declares no full-text tables.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each table is checked in turn. The expected TableInfo (quizId, TEXT, not null,
                // first primary-key column, no default) is compared with what TableInfo.read
                // finds. The first mismatch returns false with both descriptions; only when both
                // tables match is the result valid.
                final HashMap<String, TableInfo.Column> _columnsPlayedQuiz = new HashMap<String, TableInfo.Column>(1);
                _columnsPlayedQuiz.put("quizId", new TableInfo.Column("quizId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlayedQuiz = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlayedQuiz = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlayedQuiz = new TableInfo("played_quiz", _columnsPlayedQuiz, _foreignKeysPlayedQuiz, _indicesPlayedQuiz);
                final TableInfo _existingPlayedQuiz = TableInfo.read(db, "played_quiz");
                if (!_infoPlayedQuiz.equals(_existingPlayedQuiz)) {
                    // A false result makes RoomOpenHelper reject the database with this text. For
                    // example, a quizId column that allows null would show the expected and found
                    // table descriptions differing.
                    return new RoomOpenHelper.ValidationResult(false, "played_quiz(ch.valneZa.i20Min.quiz.data.local.db.PlayedQuizEntity).\n"
                            + " Expected:\n" + _infoPlayedQuiz + "\n"
                            + " Found:\n" + _existingPlayedQuiz);
                }
                final HashMap<String, TableInfo.Column> _columnsPostedWin = new HashMap<String, TableInfo.Column>(1);
                _columnsPostedWin.put("quizId", new TableInfo.Column("quizId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPostedWin = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPostedWin = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPostedWin = new TableInfo("posted_win", _columnsPostedWin, _foreignKeysPostedWin, _indicesPostedWin);
                final TableInfo _existingPostedWin = TableInfo.read(db, "posted_win");
                if (!_infoPostedWin.equals(_existingPostedWin)) {
                    return new RoomOpenHelper.ValidationResult(false, "posted_win(ch.valneZa.i20Min.quiz.data.local.db.PostedWinEntity).\n"
                            + " Expected:\n" + _infoPostedWin + "\n"
                            + " Found:\n" + _existingPostedWin);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5e2b7d9a1c3f4e6b8d0a2c4e6f8b1d37", "9c7e5a3b1d2f4a6c8e0b2d4f6a8c1e59");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are observed for changes, with no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "played_quiz", "posted_win");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because clearing is a blocking write.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if one fails neither table is emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `played_quiz`");
            _db.execSQL("DELETE FROM `posted_win`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves the changes into the main file, and VACUUM reclaims the
            // freed pages. VACUUM cannot run inside a transaction, so it is skipped while an outer
            // transaction is still open.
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
        // Each DAO class maps to the converter classes that its implementation reports; QuizDao's
        // list is empty.
        _typeConvertersMap.put(QuizDao.class, QuizDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(QuizRepositoryHelper.class, QuizRepositoryHelper_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the spec set and the migration list are both empty.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public QuizDao quizDao() {
        // Fast path without the lock once the DAO exists. Otherwise the check repeats under the
        // lock, so racing threads still create only one QuizDao_Impl.
        if (_quizDao != null) {
            return _quizDao;
        } else {
            synchronized (this) {
                if (_quizDao == null) {
                    _quizDao = new QuizDao_Impl(this);
                }
                return _quizDao;
            }
        }
    }

    @Override
    public QuizRepositoryHelper quizRepositoryHelper() {
        // Same double-checked creation as quizDao, giving one QuizRepositoryHelper_Impl per
        // database.
        if (_quizRepositoryHelper != null) {
            return _quizRepositoryHelper;
        } else {
            synchronized (this) {
                if (_quizRepositoryHelper == null) {
                    _quizRepositoryHelper = new QuizRepositoryHelper_Impl(this);
                }
                return _quizRepositoryHelper;
            }
        }
    }
}
