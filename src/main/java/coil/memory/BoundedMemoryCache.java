package coil.memory;

import android.graphics.Bitmap;

import tv.melsadex.coil.memory.MemoryCache.Key;

/**
 * Cache with a current size and a maximum size. Entries are read back as CachedBitmap, which keeps
 * the isSampled flag next to the bitmap.
 */
public interface BoundedMemoryCache {
    /**
     * Every implementation shares this single companion object.
     */
    MemoryCacheCompanion Companion = MemoryCacheCompanion.INSTANCE;

    /** Get the bitmap mapped to [key]. */
    CachedBitmap get(Key key);

    /** Set the value for [key] to [value]. */
    void set(Key key, Bitmap value, boolean isSampled);

    /** Remove the mapping for [key], if present. */
    boolean remove(Key key);

    /** Get the current size of the cache. */
    int getSize();

    /** Get the maximum size of the cache. */
    int getMaxSize();

    /** Clear the cache. */
    void clearMemory();

    /** Trim the cache for the given [level]. */
    void trimMemory(int level);
}
