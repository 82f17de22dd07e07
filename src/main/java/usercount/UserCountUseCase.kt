package usercount

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import timber.log.Timber

/**
 * The live user count of the cockpit's statistics overlay: while subscribed, reads the count
 * from the address that the cockpit config's userCountRealtime names (a JSON object with a
 * "count") once per refresh interval and hands each count to the subscriber on the main thread.
 * A failed read skips that round.
 */
class UserCountUseCase(
    private val fbConfigObservableValues: FirebaseConfigObservableValues,
    private val okHttpClient: OkHttpClient,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var updateJob: Job? = null

    /**
     * Replaces any running subscription. [refreshIntervalInSeconds] null or below 1 reads every
     * [DEFAULT_REFRESH_SECONDS] seconds; without an address nothing is read.
     */
    fun subscribeCountUpdate(refreshIntervalInSeconds: Int?, onCount: (Int) -> Any?) {
        stopCountUpdate()
        val url = fbConfigObservableValues.cockpitConfig.value?.userCountRealtime?.url
        if (url.isNullOrEmpty()) return
        val intervalMillis = (refreshIntervalInSeconds?.takeIf { it > 0 } ?: DEFAULT_REFRESH_SECONDS) * 1000L
        updateJob = scope.launch {
            while (isActive) {
                readCount(url)?.let { count -> withContext(Dispatchers.Main) { onCount(count) } }
                delay(intervalMillis)
            }
        }
    }

    fun stopCountUpdate() {
        updateJob?.cancel()
        updateJob = null
    }

    private fun readCount(url: String): Int? = try {
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) null
            else response.body?.string()?.let { JSONObject(it).optInt("count") }
        }
    } catch (e: Exception) {
        Timber.w(e, "User count not read from %s", url)
        null
    }

    companion object {
        const val DEFAULT_REFRESH_SECONDS = 30
    }
}
