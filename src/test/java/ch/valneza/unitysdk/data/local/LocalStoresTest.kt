package ch.valneza.unitysdk.data.local

import org.robolectric.RuntimeEnvironment
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.model.CacheChunk
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStoresTest {

    private fun dataConfig(tenantId: Int) = UnityDataConfig(
        apiEndpoints = ApiEndpoints(),
        rootUrls = RootURLs(),
        tenantId = tenantId,
        newApiBaseUrl = "http://127.0.0.1/",
        userAgentProvider = object : UserAgentProvider {
            override fun getUserAgent() = "test"
        },
        platformHeaderName = "X-Platform",
        languageProvider = object : LanguageProvider {
            override fun getCurrentLanguageCode() = "de"
            override fun getHeadersMap() = emptyMap<String, String>()
            override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
        }
    )

    @Test
    fun tenantIsTheAppsOwnUntilOneIsChosen() {
        val preferences = UnityPreferenceUtils(RuntimeEnvironment.getApplication(), dataConfig(6))
        assertEquals(6, preferences.tenantId)
        preferences.tenantId = 7
        assertEquals(7, UnityPreferenceUtils(RuntimeEnvironment.getApplication(), dataConfig(6)).tenantId)
        assertFalse(preferences.isUseStagingApi)
    }

    /** The rows and chunks of the cache table, in memory. */
    private class MemoryCacheDao : CacheDao() {
        val items = mutableMapOf<String, CacheItem>()
        val chunks = mutableListOf<CacheChunk>()
        override fun getFlow(key: String): Flow<CacheItem?> = flowOf(items[key])
        override suspend fun get(key: String) = items[key]
        override suspend fun deleteByKey(key: String) { items.remove(key) }
        override suspend fun saveChunks(cacheChunks: List<CacheChunk>) { chunks.addAll(cacheChunks) }
        override suspend fun deleteChunksByKey(key: String) { chunks.removeAll { it.key == key } }
        override suspend fun getChunks(key: String) = chunks.filter { it.key == key }
        override suspend fun insert(item: CacheItem) { items[item.key] = item }
        override suspend fun insert(items: List<CacheItem>) = items.forEach { insert(it) }
        override suspend fun update(item: CacheItem) = insert(item)
    }

    @Test
    fun longValuesAreCachedInChunksAndReadBackWhole() = runBlocking {
        val dao = MemoryCacheDao()
        val cache = CacheDaoWrapper(dao, ObjectToStringConverter(Gson()))
        val long = "a".repeat(CacheDaoWrapper.CHUNK_SIZE) + "bc"

        cache.save("category_6", long)
        assertTrue(dao.items.isEmpty())
        assertEquals(2, dao.chunks.size)
        dao.chunks.reverse()
        assertEquals(long, cache.get("category_6"))

        cache.save("category_6", "short")
        assertTrue(dao.chunks.isEmpty())
        assertEquals("short", cache.get("category_6"))

        cache.delete("category_6")
        assertNull(cache.get("category_6"))
    }
}
