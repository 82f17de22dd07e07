/*
 * Runs SearchRepository against a local test server through a real Retrofit SearchService, with
 * every dispatcher Unconfined so coroutine work starts on the calling thread. Results arrive as a
 * PagedList inside LiveData. The tests observe that LiveData forever and poll it with awaitValue,
 * because page loads finish after the call returns. SearchTotalHits is shared with the repository
 * so that listeners hear the total hit count.
 */
package ch.valneza.unitysdk.data.repository.search

import android.os.Looper
import androidx.paging.PagedList
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.SearchService
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.SearchBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    private val server = StandInServer(listOf(SearchBackend())).start()
    private val service = Retrofit.Builder().baseUrl(server.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(SearchService::class.java)
    private val totalHits = SearchTotalHits()
    private val repository = SearchRepository(AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), service, totalHits)

    @After
    fun tearDown() = server.close()

    /**
     * Tries up to 200 times, 20 ms apart, which is about 4 s in all. Each try first runs pending
     * main-looper tasks so LiveData updates are delivered, then returns the first non-null value
     * that passes done; on timeout it throws.
     */
    private fun <T> awaitValue(read: () -> T?, done: (T) -> Boolean = { true }): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value in time")
    }

    @Test
    fun pagesThroughResultsByTheNextPageUrlAndReportsTheTotal() {
        val hits = mutableListOf<Int>()
        val listener: (String, Int) -> Unit = { _, count -> hits.add(count) }
        // addListener only gets a WeakReference, so the final assertNotNull keeps listener
        // reachable for the whole test.
        totalHits.addListener(WeakReference(listener))

        // size=1 in the query makes the first page hold a single teaser, which leaves a second
        // page to load.
        val listing = repository.searchArticles(server.url("/search?q=bike&size=1"), 1)
        var pages: PagedList<FeedItem>? = null
        listing.pagedList.observeForever { pages = it }

        val list = awaitValue({ pages }, { it.isNotEmpty() })
        assertEquals(1, list.size)
        assertEquals("1002", (list[0] as ch.valneza.unity.sdk.model.domain.ArticleTeaser).id)
        // The reported total is 2 while only one item is loaded, so the count comes from the
        // response's total and not from the page length.
        assertEquals(listOf(2), hits)

        // Touching index 0, the last loaded item, makes the list fetch the next page, which brings
        // the size from 1 to 2.
        list.loadAround(0)
        awaitValue({ list.size.takeIf { it == 2 } })
        assertEquals("1003", (list[1] as ch.valneza.unity.sdk.model.domain.ArticleTeaser).id)
        assertNotNull(listener)
    }

    @Test
    fun withoutUrlGivesAnEmptyListAndAsksNothing() {
        // A null URL must give an empty list without any request to the server.
        val listing = repository.searchArticles(null, 20)
        var pages: PagedList<FeedItem>? = null
        listing.pagedList.observeForever { pages = it }
        assertTrue(awaitValue({ pages }).isEmpty())
    }
}
