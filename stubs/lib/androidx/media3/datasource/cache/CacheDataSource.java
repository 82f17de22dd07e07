// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.datasource.cache;

import androidx.annotation.Nullable;
import androidx.media3.datasource.DataSource;

/**
 * Unlike media3, this stub reads, writes and caches nothing: it only keeps the cache and an
 * upstream source.
 */
public final class CacheDataSource implements DataSource {
    public final Cache cache;
    @Nullable public final DataSource upstream;

    private CacheDataSource(Cache cache, @Nullable DataSource upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }

    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        private DataSource.Factory upstreamFactory;

        public Factory setCache(Cache cache) { this.cache = cache; return this; }

        public Factory setUpstreamDataSourceFactory(@Nullable DataSource.Factory upstreamFactory) { this.upstreamFactory = upstreamFactory; return this; }

        @Override
        public CacheDataSource createDataSource() {
            return new CacheDataSource(cache, upstreamFactory == null ? null : upstreamFactory.createDataSource());
        }
    }
}
