/*
 * Saves and reads one playback position per podcast episode in the Room table
 * podcast_episode_state. The constructor builds an insertion adapter that binds an entity's id and
 * currentPosition into an INSERT OR REPLACE statement. insert runs that adapter inside a
 * transaction. get runs a one-argument SELECT and maps the first row, if any. Both are suspending
 * calls passed through CoroutinesRoom.execute, which completes the caller's continuation with the
 * result.
 */
package ch.valneZa.i20Min.music.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ch.valneZa.i20Min.music.data.local.model.PodcastEpisodeState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PodcastStateDao, written by hand in the style of the generated code.
 */
public final class PodcastStateDao_Impl implements PodcastStateDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PodcastEpisodeState> __insertionAdapterOfPodcastEpisodeState;

    public PodcastStateDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its statement once and rebinds it for each entity; OR REPLACE makes
        // an insert that hits a uniqueness conflict replace the old row instead of failing.
        this.__insertionAdapterOfPodcastEpisodeState = new EntityInsertionAdapter<PodcastEpisodeState>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `podcast_episode_state` (`id`,`currentPosition`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PodcastEpisodeState entity) {
                // Bind positions are 1-based and follow the column order in createQuery: 1 is id,
                // 2 is currentPosition.
                statement.bindString(1, entity.getId());
                statement.bindLong(2, entity.getCurrentPosition());
            }
        };
    }

    @Override
    public Object insert(final PodcastEpisodeState state, final Continuation<? super Unit> $completion) {
        // The true flag tells Room the block runs its own transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPodcastEpisodeState.insert(state);
                    // Marking success before endTransaction commits the insert; if insert throws,
                    // this step is skipped and endTransaction rolls the insert back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object get(final String id, final Continuation<? super PodcastEpisodeState> $completion) {
        final String _sql = "SELECT * FROM podcast_episode_state WHERE id = ?";
        // The query object comes from a shared pool sized for one argument and must be released
        // after use, which the finally block inside call does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        // Lets cancelling the caller's coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PodcastEpisodeState>() {
            @Override
            @Nullable
            public PodcastEpisodeState call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
                    final PodcastEpisodeState _result;
                    // Only the first row is read; with no matching row the result is null, for
                    // example when get is called for an episode id never inserted.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpCurrentPosition = _cursor.getLong(_cursorIndexOfCurrentPosition);
                        _result = new PodcastEpisodeState(_tmpId, _tmpCurrentPosition);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs even when reading throws, so the cursor is always closed and the query
                    // goes back to the pool after it has run.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Empty because both columns map directly to String and long.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
