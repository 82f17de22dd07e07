package com.welredor.android

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AnalyticsBackend
import standin.StandInServer
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class WelredorTest {
    private val backend = AnalyticsBackend()
    private val server = StandInServer(listOf(backend)).start()
    private lateinit var welredor: Welredor

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        Welredor.apiBaseUrl = server.url("/welredor/")
        welredor = Welredor(RuntimeEnvironment.getApplication(), UUID.randomUUID(), UUID.randomUUID())
    }

    @After
    fun tearDown() {
        welredor.close()
        server.close()
    }

    private fun awaitEvents(count: Int) {
        val deadline = System.currentTimeMillis() + 15_000
        while (backend.events.size < count && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    @Test
    fun trackedEventArrivesAtTheServer() {
        welredor.track("ArticleRead", EventProperties.Builder().with("article_id", "42").build())

        awaitEvents(1)
        val event = backend.events.single()
        assertEquals("ArticleRead", event.getString("event"))
        assertEquals("42", event.getJSONObject("properties").getString("article_id"))
        assertTrue(event.getString("user").isNotEmpty())
        assertTrue(event.getString("sessionId").isNotEmpty())
    }
}
