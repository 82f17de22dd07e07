package app.event.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

/**
 * The events table. Events are stored as tracked and marked with the server's id once published.
 */
@Dao
abstract class EventDao {
    @Insert
    abstract fun insertEventList(events: List<EventEntity>): List<Long>

    /** Deletes the oldest published events beyond maxEvents rows. */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events WHERE welredorId != 'UNPUBLISHED' ORDER BY time ASC LIMIT max(0, (SELECT count(*) FROM events) - ?))")
    abstract fun trimToSize(maxEvents: Int)

    /** Stores the events, then keeps at most maxEvents rows by dropping the oldest published ones. */
    @Transaction
    open fun insertEvents(maxEvents: Int, vararg events: EventEntity) {
        insertEventList(events.toList())
        trimToSize(maxEvents)
    }

    /** Emits the number of unpublished events now and after every change of the table. */
    @Query("SELECT count(*) FROM events WHERE welredorId = 'UNPUBLISHED' AND userId IS NOT NULL AND sessionId IS NOT NULL")
    abstract fun countUnpublishedEvents(): Flowable<Int>

    /** Up to limit of the oldest unpublished events, leaving out the ids in excludedIds. */
    abstract fun getUnpublishedEvents(limit: Int, excludedIds: Set<Long>): Observable<EventEntity>

    @Query("UPDATE events SET time = ?, welredorId = ? WHERE id = ?")
    abstract fun setWelredorIdAndTime(time: Date, welredorId: String, id: Long)

    fun setWelredorIdAndTime(id: Long, time: Date, welredorId: String) = setWelredorIdAndTime(time, welredorId, id)

    @Query("SELECT * FROM events WHERE userId = ? ORDER BY time ASC")
    abstract fun eventsForUser(userId: String): Single<List<EventEntity>>

    @Query("DELETE FROM events WHERE userId = ?")
    abstract fun clearEventsOfUser(userId: String)

    /** Emits whether stored events wait for the query engine, now and after every change of the table. */
    @Query("SELECT EXISTS(SELECT 1 FROM events WHERE mode = 'UNPROCESSED')")
    abstract fun hasUnprocessedEvents(): Flowable<Boolean>

    /** The events that wait for the query engine, oldest first, marked as handed to it ("RECEIVED"). */
    abstract fun modifyWithReceivedState(): Single<List<EventEntity>>

    /** Writes the user, session and segments that the query engine gave each event. */
    abstract fun updateEvents(events: List<EventEntity>)
}
