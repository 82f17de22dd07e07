/*
 * Tests PushTokenHandler, which keeps the user's push groups in preferences and registers them
 * with the push back end for the current token. The handler, its ApnsSettingsRepository and the
 * PushApi share one PushPreferenceUtils and a Retrofit client aimed at the StandInServer. That
 * server's PushBackend records the groups registered per environment and token.
 * Dispatchers.Unconfined starts the IO work on the calling coroutine's thread, and results are
 * checked right after each call.
 */
package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.api.PushApi
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.domain.validator.CheckNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.PushBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PushTokenHandlerTest {
    private val backend = PushBackend()
    private val server = StandInServer(listOf(backend)).start()
    private val context = RuntimeEnvironment.getApplication()
    private val converter = ObjectConverter()
    private val preferences = PushPreferenceUtils(context, converter)
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        .create(PushApi::class.java)
    private val handler = PushTokenHandler(
        preferences,
        PushGroupPreferenceUtils(context, converter),
        api,
        ApnsSettingsRepository(preferences, api, CheckNotification(context)),
        PushDispatchers(io = Dispatchers.Unconfined)
    )

    @After
    fun tearDown() = server.close()

    /**
     * The config lists four entries: news as the default, an unnamed separator, sport and culture.
     * The token is set after the config, and the second test passes a blank token to check the
     * no-token case.
     */
    private fun configure(token: String = "token-1") {
        preferences.saveConfig(
            """{"subscriptionStatusMode":1,
               "productionUrl":{"apiUrl":"${server.url("/push/production/")}"},
               "pushGroups":[{"name":"news","label":"News","default":true},
                             {"name":"","label":"More","type":"separator"},
                             {"name":"sport","label":"Sport"},
                             {"name":"culture","label":"Culture"}]}"""
        )
        preferences.pushToken = token
    }

    /**
     * Looks up what the backend holds for the production environment and the given token. Returns
     * null when nothing was registered.
     */
    private fun registered(token: String = "token-1") = backend.registrations["production" to token]

    @Test
    fun subscribingAndUnsubscribingRegisterTheNewGroupsAndKeepThemOnSuccess() = runBlocking {
        configure()
        assertEquals("the config's defaults until the user chooses", listOf("news"), handler.getPushGroupsList())
        // There is one flag per configured entry in config order, separator included, so news is
        // first and sport is third.
        assertEquals(listOf(true, false, false, false), handler.getSubscriptions().map { it.isSubscribed })

        assertTrue(handler.subscribeSingle("sport"))
        assertEquals(listOf("news", "sport"), registered())
        assertTrue(handler.unsubscribeSingle("news"))
        assertEquals(listOf("sport"), registered())
        assertEquals(listOf("sport"), handler.getPushGroupsList())
        assertEquals(listOf(false, false, true, false), handler.getSubscriptions().map { it.isSubscribed })
    }

    @Test
    fun aRefusedOrImpossibleRegistrationReportsFailureAndKeepsTheGroups() = runBlocking {
        configure()
        assertTrue(handler.setSubscriptions(listOf("culture")))
        // The refused group is neither stored nor registered, and the last-update flag records the
        // failure.
        assertFalse("the back end knows no such group", handler.subscribeSingle("horoscope"))
        assertEquals(listOf("culture"), handler.getPushGroupsList())
        assertEquals(listOf("culture"), registered())
        assertFalse(preferences.isLastUpdateSuccess)

        configure(token = "")
        assertFalse("no token yet", handler.subscribeSingle("sport"))
        assertEquals(listOf("culture"), handler.getPushGroupsList())
    }
}
