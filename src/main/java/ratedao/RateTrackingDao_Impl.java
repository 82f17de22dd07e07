/*
 * Records the rate-app prompt's counted actions in the rate_tracking table. The constructor builds
 * one insertion adapter that binds a DTO to a prepared INSERT, and insert runs that adapter inside
 * a write transaction through Room's coroutine support.
 */
package ratedao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ch.valneZa.i20Min.rate.data.database.model.RateTrackingDTO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RateTrackingDao, written by hand in the style of the generated code.
 */
public final class RateTrackingDao_Impl implements RateTrackingDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RateTrackingDTO> __insertionAdapterOfRateTrackingDTO;

    public RateTrackingDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRateTrackingDTO = new EntityInsertionAdapter<RateTrackingDTO>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid: id 0
                // gets a new id, while id 5 is stored as 5. OR ABORT makes a repeated id fail with
                // a constraint error that reaches the caller.
                return "INSERT OR ABORT INTO `rate_tracking` (`id`,`action`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RateTrackingDTO entity) {
                // Bind indexes 1 to 3 follow the column order of the query.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getAction());
                statement.bindLong(3, entity.getTimestamp());
            }
        };
    }

    @Override
    public Object insert(final RateTrackingDTO dto, final Continuation<? super Unit> $completion) {
        // Passing true runs the callable on Room's transaction dispatcher and suspends the caller
        // until it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRateTrackingDTO.insert(dto);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful was not reached, endTransaction rolls back, so a
                    // failed insert leaves no row.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
