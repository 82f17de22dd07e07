/*
 * Tests PodcastsRepository against a MockWebServer feed and an in-memory Room database. The tests
 * cover parsing an RSS feed into a channel with its episodes, getting null for an empty or failed
 * response, and storing each episode's playback position. setUp starts the server and builds the
 * database and the Retrofit service before each test, and tearDown closes both. Position writes
 * are launched by the repository and read back later, so the test drains the Robolectric main
 * looper before it asserts.
 */
package ch.valneZa.i20Min.music

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import ch.valneZa.i20Min.music.data.local.MusicDatabase
import ch.valneZa.i20Min.music.data.misc.parsers.PodcastRSSParser
import ch.valneZa.i20Min.music.data.remote.PodcastRssRetrofitProvider
import ch.valneZa.i20Min.music.data.remote.PodcastsService
import ch.valneZa.i20Min.music.data.repository.PodcastsRepository
import ch.valneZa.i20Min.music.misc.utils.MusicUtils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PodcastsTest {
    private val server = MockWebServer()
    private lateinit var db: MusicDatabase
    private lateinit var repository: PodcastsRepository

    @Before
    fun setUp() {
        server.start()
        // Room queries and transactions get their own single-thread executors, so database work
        // runs off the test thread while runBlocking waits for it.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java)
            .setQueryExecutor(Executors.newSingleThreadExecutor())
            .setTransactionExecutor(Executors.newSingleThreadExecutor())
            .build()
        // Each call passes a full feed URL built from the server's address.
        val service = PodcastRssRetrofitProvider().provideRetrofit(OkHttpClient()).create(PodcastsService::class.java)
        repository = PodcastsRepository(db.podcastStateDao(), service, db, PodcastRSSParser(MusicUtils()))
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun readsAFeedIntoAChannelWithItsEpisodes() {
        server.enqueue(MockResponse().setBody(FEED))
        // The second argument becomes the channel id's suffix: 2 gives "podcastChannel2".
        val channel = runBlocking { repository.getPodcastChannel(server.url("/feed.xml").toString(), 2) }!!

        assertEquals("podcastChannel2", channel.id)
        assertEquals("Morning Talk", channel.name)
        assertEquals("https://img.test/channel.jpg", channel.preview)
        assertEquals("Daily talk", channel.description)
        // Destructuring needs at least two episodes, and the feed has exactly two items.
        val (first, second) = channel.episodes!!
        assertEquals("episode0", first.id)
        assertEquals("First", first.title)
        // "01:02:03" counts as 1×3600 + 2×60 + 3 = 3723 seconds.
        assertEquals("3723", first.durationSec)
        // The pubDate Mon, 16 Sep 2024 06:00 +0200 is shown day first, as dd.MM.yyyy.
        assertEquals("16.09.2024", first.date)
        assertEquals("https://audio.test/1.mp3", first.url)
        assertEquals("https://img.test/1.jpg", first.preview)
        // An episode without its own image shows the channel's; a non-audio enclosure still gives
        // the url, and a minute-second duration counts in seconds.
        assertEquals("episode1", second.id)
        assertEquals("https://img.test/channel.jpg", second.preview)
        assertEquals("https://video.test/2.mp4", second.url)
        // "2:05" counts as 2×60 + 5 = 125 seconds.
        assertEquals("125", second.durationSec)
    }

    @Test
    fun anEmptyOrFailedFeedGivesNoChannel() {
        // MockWebServer serves queued responses in order, whatever the path: the first request
        // gets an empty body and the second gets a 500.
        server.enqueue(MockResponse().setBody(""))
        server.enqueue(MockResponse().setResponseCode(500))
        assertNull(runBlocking { repository.getPodcastChannel(server.url("/empty.xml").toString(), 0) })
        assertNull(runBlocking { repository.getPodcastChannel(server.url("/broken.xml").toString(), 0) })
    }

    @Test
    fun storesTheLastPositionOfEachEpisode() {
        // episode0 is written twice, first through progress and then through listened. The later
        // value, 42000, is the one expected back.
        repository.updatePodcastEpisodeProgress("episode0", 1_000L)
        repository.onEpisodeListened("episode0", 42_000L)
        repository.updatePodcastEpisodeProgress("episode1", 7_000L)
        settle()

        assertEquals(42_000L, runBlocking { repository.getPodcastEpisodePos("episode0") })
        assertEquals(7_000L, runBlocking { repository.getPodcastEpisodePos("episode1") })
        // An id that was never stored reads as 0, not null.
        assertEquals(0L, runBlocking { repository.getPodcastEpisodePos("unknown") })
    }

    /** Runs the writes that the repository launched on the main thread until they are stored. */
    private fun settle() {
        // 50 rounds of about 20 ms each give roughly one second. Each round runs the main looper's
        // queued tasks, then sleeps so the database executor threads can finish.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * The first item has every field. The second has no description, date or image of its own,
         * and a video enclosure.
         */
        private val FEED = """
            <?xml version="1.0" encoding="UTF-8"?>
            <rss version="2.0" xmlns:itunes="http://www.itunes.com/dtds/podcast-1.0.dtd">
              <channel>
                <title>Morning Talk</title>
                <description>Daily talk</description>
                <image><url>https://img.test/channel.jpg</url><title>Logo</title></image>
                <item>
                  <title>First</title>
                  <description>The first one</description>
                  <pubDate>Mon, 16 Sep 2024 06:00:00 +0200</pubDate>
                  <itunes:duration>01:02:03</itunes:duration>
                  <itunes:image href="https://img.test/1.jpg"/>
                  <enclosure url="https://audio.test/1.mp3" type="audio/mpeg" length="1"/>
                </item>
                <item>
                  <title>Second</title>
                  <itunes:duration>2:05</itunes:duration>
                  <enclosure url="https://video.test/2.mp4" type="video/mp4" length="1"/>
                </item>
              </channel>
            </rss>
        """.trimIndent()
    }
}
