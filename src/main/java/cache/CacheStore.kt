package cache

import androidx.media3.datasource.cache.Cache
import javax.inject.Inject

/**
 * The teaser media cache: the one on-disk media cache of the looping teaser videos (the now
 * player's cache, which the feed's teaser players read through), with its size for the start-up
 * eviction (CacheClearModule).
 */
class CacheStore @Inject constructor(private val cache: Cache) : Cache by cache {

    /** Bytes the cached media take on disk. */
    fun cacheSize(): Long = cache.cacheSpace
}
