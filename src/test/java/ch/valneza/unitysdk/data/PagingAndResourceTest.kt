/*
 * Checks the order of NetworkBoundResource's emissions with Source, which keeps a single string in
 * a var. saveCallResults writes that var and loadFromDb reads it back, so the test can see what
 * the resource saves. Upper-casing in processResponse tells saved network data ("NEW") apart from
 * local data ("old").
 */
package ch.valneza.unitysdk.data

import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PagingAndResourceTest {

    private class Source(
        private var stored: String?,
        private val fetch: Boolean,
        private val response: () -> String
    ) : NetworkBoundResource<String, String>() {
        /**
         * Upper-cases the response: "new" is saved as "NEW"; null stays null.
         */
        override fun processResponse(response: String?) = response?.uppercase()
        override suspend fun saveCallResults(items: String?) { stored = items }
        override fun shouldFetch(data: String?) = fetch
        override suspend fun loadFromDb() = stored
        override suspend fun createCallAsync() = response()
    }

    @Test
    fun networkBoundResourceSavesTheResponseOrKeepsTheLocalValueOnError() = runBlocking {
        val fetched = Source("old", true) { "new" }.build().asFlow().toList()
        // LOADING, then LOADING with the local "old", then SUCCESS with the processed network
        // value.
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.LOADING, Resource.Status.SUCCESS), fetched.map { it.status })
        assertEquals("old", fetched[1].data)
        assertEquals("NEW", fetched.last().data)

        // A failed call still ends with the local value, and the exception's message becomes the
        // Resource message.
        val failed = Source("old", true) { throw IOException("down") }.build().asFlow().toList().last()
        assertEquals(Resource.Status.ERROR, failed.status)
        assertEquals("old", failed.data)
        assertEquals("down", failed.message)

        // When shouldFetch is false, createCallAsync is never called; the first emission has null
        // data and the last is SUCCESS with "old".
        val local = Source("old", false) { error("no call expected") }.build().asFlow().toList()
        assertEquals(Resource.Status.SUCCESS, local.last().status)
        assertEquals("old", local.last().data)
        assertNull(local.first().data)
    }
}
