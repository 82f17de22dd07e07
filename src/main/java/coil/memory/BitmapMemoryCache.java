package coil.memory;

import android.graphics.Bitmap;

import tv.melsadex.coil.memory.MemoryCache.Key;

/**
 * Unlike BoundedMemoryCache, set takes the entry size from the caller. Entries can be removed by
 * key or by the bitmap itself.
 */
public interface BitmapMemoryCache {
    /** Get the bitmap mapped to [key]. */
    CachedBitmap get(Key key);

    /** Set the value for [key] to [value]. */
    void set(Key key, Bitmap value, boolean isSampled, int size);

    /** Remove the mapping for [key], if present. */
    boolean remove(Key key);

    /** Remove the mapping for [value], if present. */
    boolean remove(Bitmap value);

    /** Trim the cache for the given [level]. */
    void trimMemory(int level);

    /** Clear the cache. */
    void clearMemory();
}
