/*
 * Suspending wrapper that evicts the module's cache with the module's own evictor.
 */
package app.startup

class CacheEvictionCoroutine(private val cacheManager: CacheClearModule) {

    suspend fun evict(){
        cacheManager.cacheEvictor.evictCache(cacheManager.cache)
    }
}
