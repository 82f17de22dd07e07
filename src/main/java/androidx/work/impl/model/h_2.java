/*
 * Reads a set of work rows inside one database transaction and turns each row into a
 * WorkSpec.WorkInfoPojo. call() makes two passes over the same cursor. The first pass collects
 * each distinct id from column 0 into two maps of empty lists, which are then handed to dao.b and
 * dao.a. The second pass builds one pojo per row and attaches the lists found under that row's id.
 * The query object is kept across calls and released only when the callable is finalized.
 */
package androidx.work.impl.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.Data;

import converters.TypeConverters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import roomutil.DBUtil;

import workapi.BackoffPolicy;
import workapi.Constraints;
import workapi.WorkInfo;

public final class h_2 implements Callable {
    public final WorkSpecDao_Impl dao;
    public final RoomSQLiteQuery query;

    public h_2(WorkSpecDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        WorkSpecDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.a;
        RoomDatabase database = dao.a;
        // The cursor read and the dao.b and dao.a calls all run in one transaction. A throw
        // anywhere skips setTransactionSuccessful, so endTransaction in the outer finally ends the
        // transaction unsuccessfully.
        roomDatabase.beginTransaction();
        try {
            Cursor tmp_query = DBUtil.query(database, this.query, true, null);
            try {
                // Register every work id first so the related rows can be loaded in bulk.
                HashMap<String, ArrayList<String>> tmp_map_tags = new HashMap<>();
                HashMap<String, ArrayList<Data>> tmp_map_progress = new HashMap<>();
                while (tmp_query.moveToNext()) {
                    String tmp_key = tmp_query.getString(0);
                    // An id seen on several rows keeps the list it got first. For ids a, b, a,
                    // each map holds two keys, and both a rows later share one list instance.
                    if (!tmp_map_tags.containsKey(tmp_key)) {
                        tmp_map_tags.put(tmp_key, new ArrayList<>());
                    }
                    String tmp_key2 = tmp_query.getString(0);
                    if (!tmp_map_progress.containsKey(tmp_key2)) {
                        tmp_map_progress.put(tmp_key2, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row. Without this, the second loop's moveToNext
                // would return false at once and the result would be empty.
                tmp_query.moveToPosition(-1);
                this.dao.b(tmp_map_tags);
                this.dao.a(tmp_map_progress);
                // The list is presized to the row count, so an empty cursor yields an empty list,
                // not null.
                ArrayList<WorkSpec.WorkInfoPojo> tmp_result = new ArrayList<>(tmp_query.getCount());
                while (tmp_query.moveToNext()) {
                    String tmp_id = tmp_query.getString(0);
                    WorkInfo.State tmp_state = TypeConverters.intToState(tmp_query.getInt(1));
                    Data tmp_output = Data.Companion.fromByteArray(tmp_query.getBlob(2));
                    int tmp_runAttemptCount = tmp_query.getInt(3);
                    int tmp_generation = tmp_query.getInt(4);
                    long tmp_initialDelay = tmp_query.getLong(14);
                    long tmp_intervalDuration = tmp_query.getLong(15);
                    long tmp_flexDuration = tmp_query.getLong(16);
                    BackoffPolicy tmp_backoffPolicy = TypeConverters.intToBackoffPolicy(tmp_query.getInt(17));
                    long tmp_backoffDelayDuration = tmp_query.getLong(18);
                    long tmp_lastEnqueueTime = tmp_query.getLong(19);
                    int tmp_periodCount = tmp_query.getInt(20);
                    long tmp_nextScheduleTimeOverride = tmp_query.getLong(21);
                    // Columns 7 to 10 become booleans through != 0, so any nonzero stored value
                    // reads as true.
                    Constraints constraints = new Constraints(TypeConverters.toNetworkRequest$work_runtime_release(tmp_query.getBlob(6)), TypeConverters.intToNetworkType(tmp_query.getInt(5)), tmp_query.getInt(7) != 0, tmp_query.getInt(8) != 0, tmp_query.getInt(9) != 0, tmp_query.getInt(10) != 0, tmp_query.getLong(11), tmp_query.getLong(12), TypeConverters.byteArrayToSetOfTriggers(tmp_query.getBlob(13)));
                    tmp_result.add(new WorkSpec.WorkInfoPojo(tmp_id, tmp_state, tmp_output, tmp_initialDelay, tmp_intervalDuration, tmp_flexDuration, constraints, tmp_runAttemptCount, tmp_backoffPolicy, tmp_backoffDelayDuration, tmp_lastEnqueueTime, tmp_periodCount, tmp_generation, tmp_nextScheduleTimeOverride, tmp_query.getInt(22), tmp_map_tags.get(tmp_query.getString(0)), tmp_map_progress.get(tmp_query.getString(0))));
                }
                database.setTransactionSuccessful();
                return tmp_result;
            } finally {
                tmp_query.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // Hands the query back to Room's shared pool at garbage collection, the only point where
        // this class lets go of it.
        this.query.release();
    }
}
