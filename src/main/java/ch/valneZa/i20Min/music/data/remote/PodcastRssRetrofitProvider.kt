package ch.valneZa.i20Min.music.data.remote

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Inject

/** Builds the Retrofit that reads podcast RSS feeds as text; each call passes the feed's full URL. */
class PodcastRssRetrofitProvider @Inject constructor() {
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(MusicRetrofitProvider.LOCAL_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
}
