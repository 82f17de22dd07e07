// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.datasource;

import android.content.Context;

public final class DefaultDataSource implements DataSource {
    private final DataSource upstream;

    /**
     * Keeps only the upstream source; media3's also reads file, asset and content URIs directly.
     */
    private DefaultDataSource(DataSource upstream) { this.upstream = upstream; }

    public static final class Factory implements DataSource.Factory {
        private final DataSource.Factory upstreamFactory;

        public Factory(Context context) { this(context, new DefaultHttpDataSource.Factory()); }

        public Factory(Context context, DataSource.Factory upstreamFactory) { this.upstreamFactory = upstreamFactory; }

        @Override
        public DefaultDataSource createDataSource() { return new DefaultDataSource(upstreamFactory.createDataSource()); }
    }
}
