/*
 * Abstract SSLSocketFactory base with a zero DEFAULT_FLAG and a configureBuilder hook that returns
 * the given OkHttp builder unchanged.
 */
package app.network2;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public abstract class OkHttpSocketFactory extends SSLSocketFactory {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public static OkHttpClient.Builder configureBuilder(OkHttpClient.Builder builder) {
        return builder;
    }
}
