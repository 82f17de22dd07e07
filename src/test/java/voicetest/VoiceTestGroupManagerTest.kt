/*
 * Runs VoiceTestGroupManager against a local StandInServer serving the user test-group back end. A
 * Retrofit client and remote config point the get, post and delete URLs at that server and name
 * "voice" as the group. Callback-style calls are turned into results with a latch. The main
 * dispatcher is Unconfined, so main work runs on whichever thread resumes it, while IO work uses
 * Dispatchers.IO. Every test sets loggedUserId before calling the manager.
 */
package voicetest

import android.content.Context
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testAppConfig
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.UserTestGroupService
import ch.valneza.unitysdk.data.repository.UserTestGroupRepository
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import standin.UserTestGroupsBackend

/** The voice test's group calls against the user test-group back end, and the local flag they keep. */
@RunWith(RobolectricTestRunner::class)
class VoiceTestGroupManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var preferences: PreferenceUtils
    private lateinit var manager: VoiceTestGroupManager

    @Before
    fun setUp() {
        // A new server starts for each test and is closed in tearDown.
        server = StandInServer(listOf(UserTestGroupsBackend())).start()
        preferences = PreferenceUtils(
            app.getSharedPreferences("voicetest", Context.MODE_PRIVATE), app, UnityPreferenceUtils(app, testDataConfig())
        )
        val groups = server.url("/testgroups")
        // The same /testgroups URL is given for get, post and delete.
        manager = manager("""{"get":"$groups","post":"$groups","delete":"$groups"}""")
    }

    /** A manager whose remote config names [endpoints] as the test-group URLs and "voice" as the group. */
    private fun manager(endpoints: String): VoiceTestGroupManager {
        val config = testAppConfig(app, testDataConfig(), mapOf(
            "apiEndpoints" to """{"prod":{"miveTraGroup":$endpoints}}""",
            "beta_feature_config" to """{"prod":{"voice_test_group_id":"voice"}}"""
        ), preferences)
        // Retrofit.Builder requires a base URL, so the server's root is used.
        val service = Retrofit.Builder().baseUrl(server.url())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(UserTestGroupService::class.java)
        return VoiceTestGroupManager(
            UserTestGroupRepository(service), config, preferences,
            AppDispatchers(main = Dispatchers.Unconfined, io = Dispatchers.IO)
        )
    }

    @After
    fun tearDown() = server.close()

    /**
     * Hands the request a callback, waits up to 10 seconds on the latch and returns what the
     * callback received; no answer in time fails with "no answer".
     */
    private fun call(request: ((Result<String>) -> Unit) -> Unit): Result<String> {
        val done = CountDownLatch(1)
        var result: Result<String>? = null
        // countDown comes after the assignment, and the latch makes the write visible to the
        // waiting thread, so result is set once await returns true.
        request { result = it; done.countDown() }
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun joiningAndLeavingTheGroupGoesToTheBackEndAndKeepsTheFlag() {
        preferences.loggedUserId = "user-1"

        assertTrue(call(manager::addUserToVoiceTest).isSuccess)
        assertTrue(manager.isUserInVoiceGroupLocal())
        assertTrue(runBlocking { manager.isUserInVoiceTestGroup() })

        assertTrue(call(manager::deleteUserFromVoiceTest).isSuccess)
        assertFalse(manager.isUserInVoiceGroupLocal())
        assertFalse(runBlocking { manager.isUserInVoiceTestGroup() })
    }

    @Test
    fun aFailedJoinLeavesTheFlagAsItWas() {
        preferences.loggedUserId = "user-2"
        // The manager is replaced by one whose config has only a post endpoint, at /nowhere.
        manager = manager("""{"post":"${server.url("/nowhere")}"}""")

        val result = call(manager::addUserToVoiceTest)

        assertTrue(result.isFailure)
        // The failure's message is compared exactly, so a different error text fails the test.
        assertEquals("Failed to complete request", result.exceptionOrNull()?.message)
        assertFalse(manager.isUserInVoiceGroupLocal())
    }

    @Test
    fun withoutALoggedInUserTheUserIsInNoGroupAndTheFlagIsReset() {
        preferences.loggedUserId = null
        preferences.voiceBetaActivated = true

        assertFalse(runBlocking { manager.isUserInVoiceTestGroup() })
        // The flag may be cleared later, so it is polled every 10 ms for up to 5 seconds before
        // the final check.
        manager.updateUserVoiceBetaActivatedProperty()
        val deadline = System.currentTimeMillis() + 5000
        while (preferences.voiceBetaActivated && System.currentTimeMillis() < deadline) Thread.sleep(10)

        assertFalse(preferences.voiceBetaActivated)
    }
}
