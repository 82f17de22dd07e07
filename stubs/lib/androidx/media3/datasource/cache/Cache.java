// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.datasource.cache;

import java.util.NavigableSet;
import java.util.Set;

public interface Cache {
    interface Listener {
        void onSpanAdded(Cache cache, CacheSpan span);
        void onSpanRemoved(Cache cache, CacheSpan span);
        void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);
    }

    /** Thrown when the cache can't be read or written. */
    class CacheException extends java.io.IOException {
        public CacheException(String message) { super(message); }
    }

    Set<String> getKeys();
    NavigableSet<CacheSpan> getCachedSpans(String key);
    long getCacheSpace();
    void removeSpan(CacheSpan span);
    void removeResource(String key);
    void release();
}
