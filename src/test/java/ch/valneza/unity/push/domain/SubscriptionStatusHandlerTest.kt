/*
 * Tests when SubscriptionStatusHandler sends the token's subscription status. The config's
 * subscriptionStatusMode decides whether sendIfRequired sends on app start, on resume or not at
 * all, and forceSend overrides that choice. isStaging picks the staging URL over the production
 * one. Sends go through ApnsSettingsRepository to a PushBackend that records each status with its
 * environment.
 */
package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.api.PushApi
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.domain.validator.CheckNotification
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.PushBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SubscriptionStatusHandlerTest {
    private val backend = PushBackend()
    private val server = StandInServer(listOf(backend)).start()
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PushPreferenceUtils(context, ObjectConverter())
    private val handler = SubscriptionStatusHandler(
        preferences,
        ApnsSettingsRepository(
            preferences,
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PushApi::class.java),
            CheckNotification(context)
        ),
        PushDispatchers(io = Dispatchers.Unconfined)
    )

    @After
    fun tearDown() = server.close()

    private fun configure(mode: Int, token: String = "token-1") {
        preferences.saveConfig(
            """{"subscriptionStatusMode":$mode,
               "productionUrl":{"apiUrl":"${server.url("/push/production/")}"},
               "stagingUrl":{"apiUrl":"${server.url("/push/staging/")}"}}"""
        )
        preferences.pushToken = token
    }

    /**
     * Polls for up to 5 s until the expected count arrives, then waits another 100 ms so that a
     * late extra send would still show up. With a count of 0, only that short wait happens.
     */
    private fun sent(count: Int): List<String> {
        val end = System.currentTimeMillis() + 5_000
        while (backend.statuses.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(100)
        return backend.statuses.map { (environment, status) -> "$environment:${status["token"].asString}" }
    }

    @Test
    fun modeOneSendsOnAppStartOnlyAndForcingSendsAnyway() {
        configure(mode = 1)
        handler.sendIfRequired()
        assertEquals(listOf("production:token-1"), sent(1))
        // In mode 1 the resume call sends nothing, so only the forced call adds the second entry.
        handler.sendIfRequired(onResume = true)
        handler.sendIfRequired(onResume = false, forceSend = true)
        assertEquals(listOf("production:token-1", "production:token-1"), sent(2))
    }

    @Test
    fun modeTwoSendsOnResumeToTheStagingBackEndWhenTheAppRunsAgainstStaging() {
        configure(mode = 2, token = "token-2")
        preferences.isStaging = true
        // In mode 2 an app-start call sends nothing. The resumed call goes to the staging URL with
        // the new token.
        handler.sendIfRequired()
        assertEquals(emptyList<String>(), sent(0))
        handler.sendIfRequired(onResume = true)
        assertEquals("after the 2 s wait", listOf("staging:token-2"), sent(1))
    }

    @Test
    fun nothingIsSentInModeZeroWithoutATokenOrWithoutAConfig() {
        // No config has been saved yet at this point, so even a forced send produces nothing.
        handler.sendIfRequired(forceSend = true)
        configure(mode = 0)
        handler.sendIfRequired(forceSend = true)
        configure(mode = 1, token = "")
        handler.sendIfRequired()
        assertEquals(emptyList<String>(), sent(0))
    }
}
