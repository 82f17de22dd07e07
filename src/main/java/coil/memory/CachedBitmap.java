/*
 * Wraps a cached bitmap with its sampled flag, as returned by the cache get methods.
 */
package coil.memory;

import android.graphics.Bitmap;

public interface CachedBitmap {
    Bitmap getBitmap();

    boolean isSampled();
}
