package ch.valneZa.i20Min.music.data.remote

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

/** Builds the music API's Retrofit on the music base URL from remote config. */
class MusicRetrofitProvider @Inject constructor() {
    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String?): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" } ?: LOCAL_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    companion object {
        /** Retrofit needs a base URL; every call of MusicService passes a full URL. */
        const val LOCAL_BASE_URL = "http://localhost/"
    }
}
