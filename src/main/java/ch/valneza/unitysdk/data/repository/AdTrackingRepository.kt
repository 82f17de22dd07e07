package ch.valneza.unitysdk.data.repository

import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/** Fires ad tracking pixels (impression URLs) with a plain GET; the answer is not read. */
class AdTrackingRepository(private val client: OkHttpClient) {

    fun trackingGET(url: String) {
        try {
            client.newCall(Request.Builder().url(url).get().build()).execute().close()
        } catch (e: Exception) {
            Timber.d(e, "Ad tracking request failed")
        }
    }
}
