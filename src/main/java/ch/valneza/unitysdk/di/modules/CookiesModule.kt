package ch.valneza.unitysdk.di.modules

import ch.valneza.unitysdk.data.remote.cookies.AcceptAllCookiePolicy
import ch.valneza.unitysdk.data.remote.cookies.CookieHandlerJar
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient

/** Shares cookies between the app's HTTP clients and its WebViews. */
@Module
internal object CookiesModule {

    @Provides
    fun provideWebkitCookieManagerProxy(): WebkitCookieManagerProxy =
        WebkitCookieManagerProxy(AcceptAllCookiePolicy)

    /** A client like [client] whose cookies are the WebView's. */
    @Provides
    @Named("webCookies")
    fun provideWebCookiesOkHttpClient(
        client: OkHttpClient,
        webkitCookieManagerProxy: WebkitCookieManagerProxy
    ): OkHttpClient = client.newBuilder()
        .cookieJar(CookieHandlerJar(webkitCookieManagerProxy))
        .build()
}
