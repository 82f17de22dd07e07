/*
 * Wires a TaltaFenManager to a BetaTestingRepository, status and delete use cases, preferences and
 * app config, all built fresh before each test. Each test drives the manager inside runBlocking
 * and reads the stored TaltaFenUserConfig back from the repository to see what it wrote. The first
 * test walks enrolment, consent, leaving and consent again, in that order. The second test moves
 * the beta last-update time in UnityPreferenceUtils across the refresh period and checks when the
 * stored timestamp changes.
 */
package taltafen

import android.content.Context
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testAppConfig
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.tmn.data.models.taltaFen.TaltaFenUserConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import component.testSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.BetaTestingRepository

/** Beta testing: enrolment, contact consent only for enrolled users, and the last-seen refresh period. */
@RunWith(RobolectricTestRunner::class)
class TaltaFenManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: BetaTestingRepository
    private lateinit var preferences: PreferenceUtils
    private lateinit var unityPreferences: UnityPreferenceUtils
    private lateinit var manager: TaltaFenManager

    private val session = testSession { true }

    @Before
    fun setUp() {
        val dataConfig = testDataConfig()
        unityPreferences = UnityPreferenceUtils(app, dataConfig)
        // The same preferences instance goes to the config and to the manager, so values the tests
        // set on it are seen by both.
        preferences = PreferenceUtils(app.getSharedPreferences("taltafen", Context.MODE_PRIVATE), app, unityPreferences)
        val config = testAppConfig(app, dataConfig, preferences = preferences)
        repository = BetaTestingRepository(app)
        manager = TaltaFenManager(
            repository, TaltaFenStatusUseCase(repository, session), TaltaFenDeleteUseCase(repository),
            preferences, config, unityPreferences, UnityTrackingManager()
        )
    }

    @Test
    fun enrolmentStartsUncontactableAndConsentNeedsEnrolment() = runBlocking {
        preferences.loggedUserId = "user-1"
        // Enabling stores a config carrying the logged user id, so loggedUserId has to be set
        // before this call.
        manager.setBetaTestEnabled(true)
        val stored = repository.readConfig()!!
        assertEquals(false, stored.canBeContacted)
        assertEquals("user-1", stored.userId)

        manager.setCanBeContacted(true)
        assertEquals(true, repository.readConfig()!!.canBeContacted)

        // Disabling removes the stored config altogether, so readConfig then returns null.
        manager.setBetaTestEnabled(false)
        assertNull(repository.readConfig())
        // Consent alone never enrols the user again.
        manager.setCanBeContacted(true)
        assertNull(repository.readConfig())
    }

    @Test
    fun lastSeenIsRefreshedOnlyAfterThePeriod() = runBlocking {
        // The test starts from a stored config whose timestamp is 1, so any refresh shows up as a
        // larger value.
        repository.saveConfig(TaltaFenUserConfig(true, "01-01-2020", "user-1", 1L))
        // Two days is 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, well inside the period, so the
        // stored timestamp has to stay at 1.
        val recent = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000
        unityPreferences.setBetaLastUpdate(recent)
        manager.updateLastDate()
        assertEquals(1L, repository.readConfig()!!.lastTimestamp)

        // 31 days ago is past the default period of 30 days.
        unityPreferences.setBetaLastUpdate(System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000)
        // The 31-day offset is 2,678,400,000 ms, beyond the Int range, so the leading 31L keeps
        // the product in Long. After the refresh, the stored timestamp and the preference's
        // last-update time both move forward, and consent is kept.
        manager.updateLastDate()
        val refreshed = repository.readConfig()!!
        assertTrue(refreshed.lastTimestamp > 1L)
        assertEquals(true, refreshed.canBeContacted)
        assertTrue(unityPreferences.getBetaLastUpdate() > recent)
    }
}
