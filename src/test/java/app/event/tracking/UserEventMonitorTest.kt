/*
 * Checks that UserEventMonitor deletes a previous user's stored events when the user id changes,
 * and keeps them while it stays the same, against an in-memory Room database. The monitor does its
 * work off the test thread, so the tests wait with sleeps and a polling loop.
 */
package app.event.tracking

import alias.publish.UserIdProvider
import androidx.room.Room
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserEventMonitorTest {
    /**
     * allowMainThreadQueries lets eventsOf call blockingGet directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java).allowMainThreadQueries().build()
    private val userIds = BehaviorSubject.createDefault("u1")
    private val users = object : UserIdProvider {
        override fun userId(): String = userIds.value!!
        override fun userIdObservable(): Observable<String> = userIds
    }

    @After
    fun tearDown() = db.close()

    private fun event(user: String) =
        EventEntity(userId = user, name = "Read", time = Date(1), sessionId = "s", viewId = null, segments = emptyList(), properties = emptyMap())

    private fun eventsOf(user: String) = db.eventDao().eventsForUser(user).blockingGet().size

    @Test
    fun aNewUserIdRemovesThePreviousUsersEvents() {
        // Two events for u1 and one for u2, so after the change exactly the u2 event should
        // remain.
        db.eventDao().insertEvents(100, event("u1"), event("u1"), event("u2"))
        val monitoring = UserEventMonitor(users, db.eventDao()).monitor().subscribe()
        // The monitor subscribes on the io scheduler; let it see u1 before the change.
        Thread.sleep(300)

        userIds.onNext("u2")

        // Polls every 20 ms for up to 5 s until u1 has no events; if the deadline passes first,
        // the assertions below fail.
        val deadline = System.currentTimeMillis() + 5_000
        while (eventsOf("u1") > 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, eventsOf("u1"))
        assertEquals(1, eventsOf("u2"))
        monitoring.dispose()
    }

    @Test
    fun theSameUserKeepsItsEvents() {
        db.eventDao().insertEvents(100, event("u1"))
        val monitoring = UserEventMonitor(users, db.eventDao()).monitor().subscribe()

        // The user id never changes here, so after the wait the single u1 event must still be
        // there.
        Thread.sleep(300)
        assertEquals(1, eventsOf("u1"))
        monitoring.dispose()
    }
}
