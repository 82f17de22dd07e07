/*
 * Tests RadioHistoryUseCase over MusicRepository, and LikeRepository, against MusicBackend on a
 * StandInServer. The music config is supplied through TestConfigValues under the "music_config"
 * key. The backend's clock is pinned to now, so the history it serves is the same on every run.
 * Each test sets the music config first, because the repositories take their URLs from it, and the
 * server is closed after each test.
 */
package ch.valneZa.i20Min.music

import ch.valneZa.i20Min.TestConfigValues
import ch.valneZa.i20Min.music.data.model.isSuccess
import ch.valneZa.i20Min.music.data.remote.MusicRetrofitProvider
import ch.valneZa.i20Min.music.data.remote.MusicService
import ch.valneZa.i20Min.music.data.repository.LikeRepository
import ch.valneZa.i20Min.music.data.repository.MusicRepository
import ch.valneZa.i20Min.music.domain.media.extensions.extraId
import ch.valneZa.i20Min.music.domain.media.extensions.isLiveSong
import ch.valneZa.i20Min.music.domain.usecases.RadioHistoryUseCase
import ch.valneZa.i20Min.music.misc.utils.MusicUtils
import ch.valneza.unitystory.misc.util.NanoIDUtils
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.create
import standin.MusicBackend
import standin.StandInServer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RadioHistoryAndLikesTest {
    private val app = RuntimeEnvironment.getApplication()

    // 10:00:00 UTC: the loop of radio1 has run some tracks since midnight.
    private val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse("2026-12-15 10:00:00")!!.time
    private val backend = MusicBackend { now }
    private val server = StandInServer(listOf(backend)).start()

    /**
     * The config provider and the Retrofit service both point at the server's root.
     */
    private val configValues = TestConfigValues(app, server.url("/"))
    private val config = configValues.provider
    /**
     * Retrofit's reified create() extension takes MusicService from the declared type.
     */
    private val service: MusicService = MusicRetrofitProvider().provideRetrofit(OkHttpClient(), server.url("/")).create()

    private fun setMusicConfig(json: String) = configValues.set("music_config", json)

    @After
    fun tearDown() = server.close()

    @Test
    fun theHistoryStartsWithTheLiveTrackAndGoesBackInTime() {
        setMusicConfig(
            """{"musicCurrentTrackUrl":"${server.url("/")}music/channels/{channel_id}/current",
               "musicHistoryUrl":"${server.url("/")}music/channels/{channel_id}/history"}"""
        )
        val useCase = RadioHistoryUseCase(MusicRepository(service, config), MusicUtils())

        // The runBlocking scope is handed to the use case as its coroutine scope.
        val items = runBlocking { useCase.getHistoryForChannel("radio1", this) }

        assertTrue(items.size > 1)
        assertTrue(items.first().isLiveSong())
        assertTrue(items.drop(1).none { it.isLiveSong() })
        // Every item names its track once, and the media ids follow the history scheme.
        assertEquals(items.size, items.map { it.extraId() }.toSet().size)
        // For example, an item whose extraId is "t101" has the mediaId "__HISTORY___t101".
        assertTrue(items.all { it.mediaId == "__HISTORY___" + it.extraId() })
        // Titles from the music API are shown with their HTML entities decoded.
        assertFalse(items.any { it.mediaMetadata.title.toString().contains("&amp;") })
    }

    @Test
    fun aChannelThatTheMusicApiDoesNotKnowHasNoHistory() {
        setMusicConfig(
            """{"musicCurrentTrackUrl":"${server.url("/")}music/channels/{channel_id}/current",
               "musicHistoryUrl":"${server.url("/")}music/channels/{channel_id}/history"}"""
        )
        val useCase = RadioHistoryUseCase(MusicRepository(service, config), MusicUtils())

        // An unknown channel gives an empty list, not null and not an exception.
        assertEquals(emptyList<Any>(), runBlocking { useCase.getHistoryForChannel("nochannel", this) })
    }

    @Test
    fun aLikeReachesTheMusicApiOnlyWithAConfiguredUrl() {
        val likes = LikeRepository(service, config, NanoIDUtils(UnityStoryPreferenceUtils(app)))

        // "{}" has no musicBaseUrl, so the like returns null and the backend records nothing.
        setMusicConfig("{}")
        assertNull(runBlocking { likes.likeChannelTrack("radio1", "t101") })
        assertTrue(backend.likes.isEmpty())

        // The base URL already includes the /music/like path.
        setMusicConfig("""{"musicBaseUrl":"${server.url("/music/like")}"}""")
        val response = runBlocking { likes.likeChannelTrack("radio1", "t101") }

        assertTrue(response!!.isSuccess)
        // The backend counts likes per "channel/track" key, so one like of t101 on radio1 gives 1.
        assertEquals(mapOf("radio1/t101" to 1), backend.likes.toMap())
    }
}
