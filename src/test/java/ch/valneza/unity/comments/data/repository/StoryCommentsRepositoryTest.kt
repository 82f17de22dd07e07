/*
 * Runs StoryCommentsRepository against a StandInServer serving CommentsBackend, through a real
 * Retrofit client and the header provider from testDataConfig. comments() asks for a story's
 * listing, observes its paged list and polls until the first page arrives. labels() then turns
 * each entry into a short label, so whole pages can be compared as lists. One test covers the
 * all-comments case, with ads placed across pages; the other covers the story-details case, with
 * no ads and a footer.
 */
package ch.valneza.unity.comments.data.repository

import android.os.Looper
import androidx.paging.PagedList
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.CommentsCase
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unitysdk.data.AppDispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.CommentsBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StoryCommentsRepositoryTest {
    /**
     * Each test instance starts its own server, and tearDown closes it after the test.
     */
    private val server = StandInServer(listOf(CommentsBackend())).start()

    /**
     * Every endpoint and the base URL point at the server's root.
     */
    private val dataConfig = testDataConfig(6, server.url("/"), ApiEndpoints(server.url("/")))

    private val repository = StoryCommentsRepository(
        AppDispatchers(),
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CommentsService::class.java),
        CommentsServiceHeaderProvider(dataConfig)
    )

    @After
    fun tearDown() = server.close()

    private fun comments(case: CommentsCase): PagedList<CommentModel> {
        val listing = repository.getStoryComments(server.url("/comments/500001"), "token", 12, case, { false }, { "" })
        var list: PagedList<CommentModel>? = null
        // observeForever needs no lifecycle owner. The test runs on the main looper, so values
        // arrive whenever waitFor idles it.
        listing.pagedList.observeForever { list = it }
        waitFor { list?.isNotEmpty() == true }
        return list!!
    }

    /**
     * Idles the main looper so posted deliveries run, and sleeps 10 ms so work on network threads
     * can progress. It fails with "timed out" after 5 s.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** "H" header, "F" footer, "A<n>" the n-th ad, else the comment's id. */
    private fun PagedList<CommentModel>.labels() = map {
        when (it) {
            is CommentModel.UserComment -> it.id!!
            is CommentModel.CommentAd -> "A${it.adPos}"
            is CommentModel.CommentsHeader -> "H"
            // CommentsFooter is an object, so it is matched by equality rather than by a type
            // check.
            CommentModel.CommentsFooter -> "F"
        }
    }

    @Test
    fun allCommentsPutAnAdAfterTheThirdCommentAndThenAfterEverySeventhAcrossPages() {
        val list = comments(CommentsCase.ALL_STORY)
        // Replies count toward the run. c1, c2 and c2r1 make three, so A1 follows. Then c2r2, c3,
        // c4, c5, c5r1, c5r2 and c6 make seven, so A2 follows.
        val firstPage = listOf("H", "c1", "c2", "c2r1", "A1", "c2r2", "c3", "c4", "c5", "c5r1", "c5r2", "c6", "A2")
        assertEquals(firstPage, list.labels().take(firstPage.size))
        assertEquals("12 first-level comments and 4 replies, 2 ads, the header", 19, list.size)

        // Touching the last index makes the paged list fetch the next page.
        list.loadAround(list.size - 1)
        waitFor { list.size > 19 }
        val labels = list.labels()
        // The count of comments in a row goes on from the first page: 6 after the 2nd ad, so the
        // 3rd ad follows the next comment (c13), and the 4th comes 7 comments later (c20).
        assertEquals("A3", labels[labels.indexOf("c13") + 1])
        assertEquals("A4", labels[labels.indexOf("c20") + 1])
        // Exactly four ads appear, numbered in order, so no ad is repeated or skipped at the page
        // boundary.
        assertEquals(listOf("A1", "A2", "A3", "A4"), labels.filter { it.startsWith("A") })
    }

    @Test
    fun storyDetailsShowOnlyFirstLevelCommentsWithoutAdsAndEndWithTheFooter() {
        val list = comments(CommentsCase.STORY_DETAILS)
        val labels = list.labels()
        assertEquals("H", labels.first())
        assertEquals("F", labels.last())
        assertEquals((1..12).map { "c$it" }, labels.drop(1).dropLast(1))

        list.loadAround(list.size - 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Here the main looper is idled once instead of polled. The size must stay equal to the
        // first page's label count.
        assertTrue("no next page for the story details", list.size == labels.size)
    }
}
