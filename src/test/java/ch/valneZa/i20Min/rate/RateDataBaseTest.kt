/*
 * Checks that RateTracker writes one row per counted action into the rate_tracking table of an
 * in-memory RateDataBase, and only while the appRatingOptions value has enabled set to true.
 * Room's query and transaction executors are replaced by one that runs tasks on the calling
 * thread, and Dispatchers.Unconfined is passed as the main dispatcher. This lets the counts be
 * read right after the tracker calls.
 */
package ch.valneZa.i20Min.rate

import androidx.room.Room
import ch.valneZa.i20Min.TestConfigValues
import ch.valneZa.i20Min.rate.data.database.RateDataBase
import ch.valneza.unitysdk.data.AppDispatchers
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rate.tracking.RateTracker

@RunWith(RobolectricTestRunner::class)
class RateDataBaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val config = TestConfigValues(app)
    /**
     * Runs each task at once on the calling thread.
     */
    private val direct = Executor { it.run() }
    private val db = Room.inMemoryDatabaseBuilder(app, RateDataBase::class.java)
        .allowMainThreadQueries().setQueryExecutor(direct).setTransactionExecutor(direct).build()
    private val tracker = RateTracker(config.provider, db.rateTrackingDao(), db, AppDispatchers(main = Dispatchers.Unconfined))

    /**
     * JUnit makes a new instance for each test, so each test gets its own empty database; closing
     * it releases that database.
     */
    @After
    fun close() = db.close()

    /**
     * Counts rows by action name with raw SQL through the open helper rather than through the DAO.
     * use closes the cursor, and moveToFirst is needed before the count can be read.
     */
    private fun count(action: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM rate_tracking WHERE action = ?", arrayOf(action)).use {
            it.moveToFirst()
            it.getInt(0)
        }

    @Test
    fun theActionsAreCountedWhileTheRatingPromptIsOn() {
        config.set("appRatingOptions", """{"enabled":true}""")

        tracker.appResumed()
        tracker.userSharedArticle()
        tracker.userRatedArticle(emailSent = false)
        tracker.userRatedArticle(emailSent = true)

        assertEquals(1, count("app_resumed"))
        assertEquals(1, count("share"))
        // A rating counts only once its email was sent.
        assertEquals(1, count("rate_article"))
    }

    @Test
    fun nothingIsCountedWhileItIsOff() {
        config.set("appRatingOptions", """{"enabled":false}""")

        tracker.appResumed()
        tracker.userSharedArticle()

        assertEquals(0, count("app_resumed"))
        assertEquals(0, count("share"))
    }
}
