/*
 * Drives the manager built by AliasManagerFactory against an in-memory Room database, using a
 * fixed clock and an unconfined scope. A SomeOption identity with no expiry is stored, while one
 * whose expiry has already passed is not stored and is recorded as AlreadyExpired. A NoneOption
 * for the stored tag then deletes it. The test polls the alias stream and the debug recorder, each
 * for up to five seconds.
 */
package alias.publish

import androidx.room.Room
import app.identity.DebugActionRecorder
import app.reporting.BaseErrorReporter
import app.sdk.logging.LogcatLogger
import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import com.welredor.android.common.room.WelredorDb
import debugging.Identification
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AliasManagerImplTest {
    /**
     * allowMainThreadQueries lets the test read the DAO from its own thread, which Robolectric
     * runs as the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java).allowMainThreadQueries().build()
    private val recorder = DebugActionRecorder()
    private val errors = object : BaseErrorReporter {
        // Turns any report into an AssertionError, so an error from the manager fails the test
        // instead of going unnoticed.
        override fun report(message: String, throwable: Throwable?) = throw AssertionError(message, throwable)
    }
    /**
     * The lambda gives the time the manager sees, fixed at 10,000 ms. The Date(5_000) expiry below
     * is therefore 5,000 ms in the past.
     */
    private val manager = AliasManagerFactory(db.aliasDao(), errors, LogcatLogger(), recorder, CoroutineScope(Dispatchers.Unconfined)) { 10_000L }

    @After
    fun tearDown() = db.close()

    /**
     * Reads the tags every 20 ms for up to five seconds until they equal expected. It returns the
     * last read either way, so on timeout the caller's assertEquals shows what was actually
     * stored.
     */
    private fun awaitTags(expected: List<String>): List<String> {
        val deadline = System.currentTimeMillis() + 5_000
        var tags = emptyList<String>()
        while (System.currentTimeMillis() < deadline) {
            // Sorting makes the comparison independent of the order the DAO returns rows in.
            tags = db.aliasDao().aliases().blockingFirst().map { it.tag }.sorted()
            if (tags == expected) break
            Thread.sleep(20)
        }
        return tags
    }

    @Test
    fun identitiesAreStoredUnlessExpiredAndDeletedByNone() {
        manager.associateIdentity(SomeOption("reader-7"), "uid", 1, null)
        manager.associateIdentity(SomeOption("gone"), "old", null, Date(5_000))
        assertEquals(listOf("uid"), awaitTags(listOf("uid")))

        val deadline = System.currentTimeMillis() + 5_000
        // Waits for both actions, because the expired identity leaves nothing in the database to
        // poll for.
        while (recorder.actions().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Compared as a set, so the order in which the two actions were recorded is not checked.
        val statuses = recorder.actions().map { (it as Identification).tag to it.status }.toSet()
        assertEquals(setOf("uid" to Identification.Status.Success, "old" to Identification.Status.AlreadyExpired), statuses)

        // NoneOption under the tag "uid" must remove the alias stored for that tag.
        manager.associateIdentity(NoneOption, "uid", null, null)
        assertEquals(emptyList<String>(), awaitTags(emptyList()))
    }
}
