/*
 * Supplies these helpers to Dagger. The Gson built here is injected into the string converter, and
 * the cookie jar provided here is the one the HTTP client stores cookies in. No method carries a
 * scope, so Dagger calls each method again for every injection that needs its value.
 */
package ch.valneza.unitysdk.di.modules

import android.content.Context
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.cookies.AcceptAllCookiePolicy
import ch.valneza.unitysdk.data.remote.cookies.CookieHandlerJar
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import java.io.File
import java.net.CookieManager

/**
 * The shared base's data helpers: JSON, the HTTP client (with the app's user agent and language
 * headers, a disk cache and a cookie jar), assets and dispatchers.
 */
@Module
object UnityDataMiscModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; once the cache folder grows past this, OkHttp evicts
     * the least recently used responses.
     */
    private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024

    @Provides
    @JvmName("provideGson\$unity_data_release")
    fun provideGson(): Gson = Gson()

    @Provides
    @JvmName("provideObjectToStringConverter\$unity_data_release")
    fun provideObjectToStringConverter(gson: Gson): ObjectToStringConverter = ObjectToStringConverter(gson)

    /**
     * A null store makes java.net.CookieManager keep its cookies in memory only, so they are lost
     * when the process ends.
     */
    @Provides
    fun provideCookieJar(): CookieJar = CookieHandlerJar(CookieManager(null, AcceptAllCookiePolicy))

    @Provides
    @JvmName("provideOkHttpClient\$unity_data_release")
    fun provideOkHttpClient(context: Context, cookieJar: CookieJar, unityDataConfig: UnityDataConfig): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "unity_http"), HTTP_CACHE_SIZE))
            .cookieJar(cookieJar)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("User-Agent", unityDataConfig.userAgentProvider.getUserAgent())
                // Both providers are asked on every request, so a changed language applies from
                // the next call on; header replaces any earlier value of the same name rather than
                // adding a second one.
                unityDataConfig.languageProvider.getHeadersMap().forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            .build()

    @Provides
    fun provideAssetsManager(context: Context): AssetsDataManager = AssetsDataManager(context)

    @Provides
    fun provideAppExector(): AppDispatchers = AppDispatchers()
}
