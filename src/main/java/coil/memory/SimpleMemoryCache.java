package coil.memory;

import android.graphics.Bitmap;

import tv.melsadex.coil.memory.MemoryCache.Key;

/**
 * get returns a plain Bitmap with no sampled flag. There is clear but no trimMemory.
 */
public interface SimpleMemoryCache {
    /** Get the bitmap mapped to [key]. */
    Bitmap get(Key key);

    /** Set the value for [key] to [value]. */
    void set(Key key, Bitmap value);

    /** Remove the mapping for [key], if present. */
    boolean remove(Key key);

    /** Get the current size of the cache. */
    int getSize();

    /** Get the maximum size of the cache. */
    int getMaxSize();

    /** Clear the cache. */
    void clear();
}
