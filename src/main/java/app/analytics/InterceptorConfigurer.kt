/*
 * Adds the NetworkInterceptor object to an OkHttp client builder and returns the builder.
 */
package app.analytics

import app.sdk.network.NetworkInterceptor
import okhttp3.OkHttpClient

internal object InterceptorConfigurer : Function1<OkHttpClient.Builder, OkHttpClient.Builder> by { 
it.addInterceptor(NetworkInterceptor) 
}
