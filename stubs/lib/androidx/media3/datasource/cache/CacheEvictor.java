// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.datasource.cache;

public interface CacheEvictor extends Cache.Listener {
    boolean requiresCacheSpanTouches();
    void onCacheInitialized();
    void onStartFile(Cache cache, String key, long position, long length);
}
