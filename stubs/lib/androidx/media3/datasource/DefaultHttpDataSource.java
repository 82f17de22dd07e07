// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.datasource;

import androidx.annotation.Nullable;

public final class DefaultHttpDataSource implements DataSource {
    @Nullable public final String userAgent;

    private DefaultHttpDataSource(@Nullable String userAgent) { this.userAgent = userAgent; }

    public static final class Factory implements DataSource.Factory {
        private String userAgent;

        public Factory setUserAgent(@Nullable String userAgent) { this.userAgent = userAgent; return this; }

        @Override
        public DefaultHttpDataSource createDataSource() { return new DefaultHttpDataSource(userAgent); }
    }
}
