/*
 * Checks AliasMonitor against an in-memory Room database holding three aliases. The one dated a
 * second ahead is deleted while the monitor runs. The one dated a minute ahead and the one with no
 * date stay. The monitor uses the real clock, so the test polls every 50 ms for up to five seconds
 * and disposes the subscription at the end.
 */
package alias.publish

import androidx.room.Room
import app.sdk.logging.LogcatLogger
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.identify.db.model.AliasEntity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AliasMonitorTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    private fun tags() = db.aliasDao().aliases().blockingFirst().map { it.tag }.sorted()

    @Test
    fun aliasesAreDeletedWhenTheyExpireAndOthersStay() {
        val now = System.currentTimeMillis()
        // The Date arguments lie one second and one minute after now; the third alias has none.
        db.aliasDao().insertAliases(
            AliasEntity("soon", "a", 0, Date(now + 1_000)),
            AliasEntity("later", "b", 0, Date(now + 60_000)),
            AliasEntity("never", "c", 0, null),
        )
        // The Disposable is kept so the test can stop the monitor once it is done.
        val monitoring = AliasMonitor(db.aliasDao(), LogcatLogger(), System::currentTimeMillis).run().subscribe()

        // Checked at once, before the one-second date passes, so all three aliases are still
        // there.
        assertEquals(listOf("later", "never", "soon"), tags())
        val deadline = System.currentTimeMillis() + 5_000
        // Stops as soon as "soon" is gone or after five seconds; the next assertion shows which
        // happened.
        while ("soon" in tags() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("later", "never"), tags())
        monitoring.dispose()
    }
}
