package ch.valneza.unitysdk.data

import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.paging.PagingRequestHelper.RequestType
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PagingAndResourceTest {

    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Test
    fun runsOneRequestPerTypeAndRetriesTheFailedOne() {
        val helper = PagingRequestHelper(dispatchers)
        val reports = mutableListOf<PagingRequestHelper.StatusReport>()
        helper.addListener { reports.add(it) }
        var pending: PagingRequestHelper.Request.Callback? = null
        var runs = 0
        val request = PagingRequestHelper.Request { runs++; pending = it }

        assertTrue(helper.runIfNotRunning(RequestType.AFTER, request))
        assertFalse(helper.runIfNotRunning(RequestType.AFTER, request))
        assertTrue(reports.last().hasRunning())

        pending!!.recordFailure(IOException("offline"))
        assertTrue(reports.last().hasError())
        assertEquals("offline", reports.last().getErrorFor(RequestType.AFTER)?.message)

        assertTrue(helper.retryAllFailed())
        assertEquals(2, runs)
        pending!!.recordSuccess()
        assertFalse(reports.last().hasError())
        assertFalse(helper.retryAllFailed())
    }

    private class Source(
        private var stored: String?,
        private val fetch: Boolean,
        private val response: () -> String
    ) : NetworkBoundResource<String, String>() {
        override fun processResponse(response: String?) = response?.uppercase()
        override suspend fun saveCallResults(items: String?) { stored = items }
        override fun shouldFetch(data: String?) = fetch
        override suspend fun loadFromDb() = stored
        override suspend fun createCallAsync() = response()
    }

    @Test
    fun networkBoundResourceSavesTheResponseOrKeepsTheLocalValueOnError() = runBlocking {
        val fetched = Source("old", true) { "new" }.build().asFlow().toList()
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.LOADING, Resource.Status.SUCCESS), fetched.map { it.status })
        assertEquals("old", fetched[1].data)
        assertEquals("NEW", fetched.last().data)

        val failed = Source("old", true) { throw IOException("down") }.build().asFlow().toList().last()
        assertEquals(Resource.Status.ERROR, failed.status)
        assertEquals("old", failed.data)
        assertEquals("down", failed.message)

        val local = Source("old", false) { error("no call expected") }.build().asFlow().toList()
        assertEquals(Resource.Status.SUCCESS, local.last().status)
        assertEquals("old", local.last().data)
        assertNull(local.first().data)
    }
}
