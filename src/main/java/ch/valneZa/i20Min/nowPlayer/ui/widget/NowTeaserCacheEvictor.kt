/*
 * Keeps a media cache under a byte limit by evicting the least recently touched spans first. The
 * cache reports each span add, removal and touch, and the evictor mirrors them in a TreeSet
 * ordered by touch time, along with a running byte total. Eviction calls cache.removeSpan, which
 * reports back through onSpanRemoved to shrink both.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.CacheSpan
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import timber.log.Timber
import java.util.Comparator
import java.util.TreeSet

@UnstableApi
class NowTeaserCacheEvictor(
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    val maxBytes: Long = 94_371_840L // 90 MB
) : CacheEvictor, Comparator<CacheSpan> {
    private var cacheSize: Long = 0
    private val spans: TreeSet<CacheSpan> = TreeSet<CacheSpan>(this)

    /**
     * Touches must be reported so that onSpanTouched can reorder spans by their new timestamp.
     */
    override fun requiresCacheSpanTouches(): Boolean = true
    override fun onCacheInitialized() {}

    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
        runCatching {
            spans.add(span)
            cacheSize += span.length
            evictToFit(cache, 0)

            // Guard: never keep the merged video in the cache
            val merged = remoteConfigValues.videoConfig?.nowTeaserMergedVideoURL
            if (merged != null && span.key == merged) {
                runCatching { cache.removeSpan(span) }
            }
        }
    }

    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {
        // An unknown length skips this step; with 80 MB cached and a 20 MB file starting, the
        // oldest spans go until the total plus 20 MB is at most 90 MB.
        if (length != C.LENGTH_UNSET.toLong()) {
            evictToFit(cache, length)
        }
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
        runCatching {
            spans.remove(span)
            cacheSize -= span.length
        }
    }

    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
        // A span's place in the TreeSet depends on its timestamp, so it leaves under the old span
        // and returns under the new one.
        onSpanRemoved(cache, oldSpan)
        onSpanAdded(cache, newSpan)
    }

    private fun evictToFit(cache: Cache, requiredSpace: Long) {
        while (cacheSize + requiredSpace > maxBytes && !spans.isEmpty()) {
            runCatching { cache.removeSpan(spans.first()) } // LRU eviction
        }
    }

    fun evictCache(cache: Cache) {
        Timber.i("NowTeaserCacheEvictor evict all")
        while (!spans.isEmpty()) runCatching { cache.removeSpan(spans.first()) }
    }

    override fun compare(lhs: CacheSpan, rhs: CacheSpan): Int {
        val l = lhs.lastTouchTimestamp
        val r = rhs.lastTouchTimestamp
        // The older touch sorts first; equal timestamps fall back to CacheSpan's own order, so
        // spans touched at the same time stay apart in the set.
        return if (l - r == 0L) lhs.compareTo(rhs) else if (l < r) -1 else 1
    }
}
