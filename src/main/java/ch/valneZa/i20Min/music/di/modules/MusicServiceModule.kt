/*
 * Dagger module for the music feature's app-scoped networking and storage. Both Retrofit instances
 * share one unqualified OkHttpClient, which has 5 s timeouts. @Named("music") and
 * @Named("podcast") keep the two instances apart, and each is turned into its service interface by
 * retrofit.create(). The database is built once per scope and also supplies the podcast-state DAO.
 */
package ch.valneZa.i20Min.music.di.modules

import android.content.Context
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.data.local.MusicDatabase
import ch.valneZa.i20Min.music.data.local.dao.PodcastStateDao
import ch.valneZa.i20Min.music.data.remote.MusicRetrofitProvider
import ch.valneZa.i20Min.music.data.remote.MusicService
import ch.valneZa.i20Min.music.data.remote.PodcastRssRetrofitProvider
import ch.valneZa.i20Min.music.data.remote.PodcastsService
import ch.valneza.unity.di.AppScope
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create

@Module
object MusicServiceModule {

    /**
     * In milliseconds: 5000 ms, or 5 s, used for both the connect timeout and the read timeout.
     */
    private const val MUSIC_HTTP_TIMEOUT = 5000

    @AppScope
    @Provides
    fun provideMusicDatabase(context: Context) = MusicDatabase.buildDatabase(context)

    @AppScope
    @Provides
    fun provideMusicService(@Named("music") retrofit: Retrofit): MusicService = retrofit.create()

    @AppScope
    @Provides
    fun providePodcastRSSService(@Named("podcast") retrofit: Retrofit): PodcastsService = retrofit.create()

    @AppScope
    @Provides
    internal fun provideStatesDao(db: MusicDatabase): PodcastStateDao = db.podcastStateDao()

    @AppScope
    @Provides
    fun providePodcastRssRetrofitProvider(): PodcastRssRetrofitProvider = PodcastRssRetrofitProvider()

    @AppScope
    @Provides
    fun provideRetrofitProvider(): MusicRetrofitProvider = MusicRetrofitProvider()

    /**
     * Unqualified, so this one client is injected into both the music and the podcast Retrofit
     * builders.
     */
    @AppScope
    @Provides
    fun provideMusicOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(MUSIC_HTTP_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(MUSIC_HTTP_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * The base URL is read from Firebase config once, when the scope first builds this Retrofit;
     * later config changes don't reach it. A null musicConfig passes a null URL through to the
     * provider.
     */
    @AppScope
    @Provides
    @Named("music")
    fun provideRetrofit(
        retrofitProvider: MusicRetrofitProvider,
        okHttpClient: OkHttpClient,
        fbConfigValuesProvider: FirebaseConfigValuesProvider,
    ): Retrofit {
        return retrofitProvider.provideRetrofit(
            okHttpClient,
            fbConfigValuesProvider.musicConfig?.musicBaseUrl,
        )
    }

    /**
     * Unlike the music Retrofit, this one is given no base URL here, only the shared client.
     */
    @AppScope
    @Provides
    @Named("podcast")
    fun provideRetrofitPodcast(
        retrofitProvider: PodcastRssRetrofitProvider,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        return retrofitProvider.provideRetrofit(
            okHttpClient,
        )
    }
}
