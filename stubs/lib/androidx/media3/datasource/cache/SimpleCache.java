// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
// Keeps each span as a file "<key>.<position>.<touch time>" in the cache folder and tells the
// evictor of each span added, touched and removed.
package androidx.media3.datasource.cache;

import androidx.media3.database.DatabaseProvider;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public final class SimpleCache implements Cache {
    private final File cacheDir;
    private final CacheEvictor evictor;
    private final Map<String, TreeSet<CacheSpan>> spans = new HashMap<>();
    private long totalSpace;
    private boolean released;

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        cacheDir.mkdirs();
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                String[] parts = f.getName().split("\\.");
                if (parts.length != 3) continue;
                try {
                    addSpan(new CacheSpan(decodeKey(parts[0]), Long.parseLong(parts[1]), f.length(), Long.parseLong(parts[2]), f));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        evictor.onCacheInitialized();
    }

    private void addSpan(CacheSpan span) {
        spans.computeIfAbsent(span.key, k -> new TreeSet<>()).add(span);
        totalSpace += span.length;
        evictor.onSpanAdded(this, span);
    }

    /** Returns the file to write a new span of the resource key into. */
    public synchronized File startFile(String key, long position, long length) {
        evictor.onStartFile(this, key, position, length);
        return new File(cacheDir, encodeKey(key) + "." + position + "." + System.currentTimeMillis());
    }

    /** Adds a file written after startFile to the cache. */
    public synchronized void commitFile(File file, long length) {
        String[] parts = file.getName().split("\\.");
        addSpan(new CacheSpan(decodeKey(parts[0]), Long.parseLong(parts[1]), length, Long.parseLong(parts[2]), file));
    }

    // Keys (URLs) are stored in file names, encoded so that they hold no dots or slashes.
    private static String encodeKey(String key) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(key.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String decodeKey(String name) {
        return new String(java.util.Base64.getUrlDecoder().decode(name), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public synchronized Set<String> getKeys() { return new TreeSet<>(spans.keySet()); }

    @Override
    public synchronized NavigableSet<CacheSpan> getCachedSpans(String key) {
        TreeSet<CacheSpan> set = spans.get(key);
        return set == null ? new TreeSet<>() : new TreeSet<>(set);
    }

    @Override
    public synchronized long getCacheSpace() { return totalSpace; }

    @Override
    public synchronized void removeSpan(CacheSpan span) {
        TreeSet<CacheSpan> set = spans.get(span.key);
        if (set == null || !set.remove(span)) return;
        if (set.isEmpty()) spans.remove(span.key);
        totalSpace -= span.length;
        if (span.file != null) span.file.delete();
        evictor.onSpanRemoved(this, span);
    }

    @Override
    public synchronized void removeResource(String key) {
        for (CacheSpan span : getCachedSpans(key)) removeSpan(span);
    }

    @Override
    public synchronized void release() {
        released = true;
        spans.clear();
    }
}
