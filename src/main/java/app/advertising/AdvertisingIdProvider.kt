/*
 * Looks up the device's advertising id, its limit-ad-tracking flag and the id's type in a
 * background coroutine. When Google Play services gives no usable id, it uses a random per-process
 * UUID instead. The callback methods hand their results to the caller. start and the suspending
 * variant also write the three values into a lock-guarded cache, which getCachedAdvertising reads
 * without waiting. Until one of those two has finished, the cache holds an empty id, false and
 * UNKNOWN.
 */
package app.advertising

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The AdvertisingIdProvider offers a synchronous (cached) and an asynchronous way to retrieve the advertising values.
 */
object AdvertisingIdProvider {

    private val cacheLock = Any()
    private var cachedAdvertisingId: String = ""
    private var cachedLimitAdTracking: Boolean = false
    private var cachedIfaType: IfaType = IfaType.UNKNOWN

    /**
     * Created on the first fallback and then reused, so every fallback in the same process reports
     * the same id; a new process gets a new one.
     */
    private val localAdvertisingID: String by lazy { UUID.randomUUID().toString() }

    fun start(completionBlock: (String, Boolean, IfaType) -> Unit) {
        getAdvertisingSettingsWithIfaType { advertisingId, limitAdTracking, ifaType ->
            updateSynchronizedCache(advertisingId, limitAdTracking, ifaType)
            completionBlock(advertisingId, limitAdTracking, ifaType)
        }
    }

    private fun updateSynchronizedCache(advertisingId: String, limitAdTracking: Boolean, ifaType: IfaType) {
        // All three fields are written under one lock, so getCachedAdvertising never pairs the id
        // from one lookup with the flag or type from another.
        synchronized(cacheLock) {
            cachedAdvertisingId = advertisingId
            cachedLimitAdTracking = limitAdTracking
            cachedIfaType = ifaType
        }
    }

    /**
     * Returns null when there is no app context. It skips both the cache and the random fallback,
     * so callers must handle a null id.
     */
    suspend fun getAdvertisingIdSync(): String? = ContextProvider.appContext?.let { appContext ->
        withContext(Dispatchers.Default) {
            AdvertisingIdClient.getAdvertisingIdInfo(appContext).id
        }
    }

    fun getCachedAdvertising(): Advertising = synchronized(cacheLock) {
        Advertising(cachedAdvertisingId, cachedLimitAdTracking, cachedIfaType)
    }

    /**
     * Suspending functions
     */
    suspend fun getCachedAdvertisingSuspendable(): Advertising = suspendCoroutine { cont ->
        getAdvertisingSettingsWithIfaType { advId, limitTracking, ifaType ->
            updateSynchronizedCache(advId, limitTracking, ifaType)
            cont.resume(Advertising(advId, limitTracking, ifaType))
        }
    }

    fun getAdvertisingSettings(completionBlock: (String, Boolean) -> Unit) = getAdvertisingSettingsWithIfaType { advId, isTracking, _ ->
        completionBlock(advId, isTracking)
    }

    /**
     * The block runs on a Default-dispatcher thread, not the main thread. If there is no context,
     * no info, or a null or empty id, it reports the local UUID with limit tracking set to true
     * and the type RANDOM.
     */
    fun getAdvertisingSettingsWithIfaType(completionBlock: (String, Boolean, IfaType) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            val info = ContextProvider.appContext?.let { AdvertisingIdClient.getAdvertisingIdInfo(it) }
            val advertisingId = info?.id
            if (info != null && !advertisingId.isNullOrEmpty()) {
                completionBlock(advertisingId, info.isLimitAdTrackingEnabled, IfaType.GOOGLE_PLAY_SERVICES)
            } else {
                completionBlock(localAdvertisingID, true, IfaType.RANDOM)
            }
        }
    }

    data class Advertising(val id: String, val isLimitedAdTracking: Boolean, val ifaType: IfaType)

    enum class IfaType(val rawValue: String) {
        UNKNOWN("unknown"),
        RANDOM("random"),
        GOOGLE_PLAY_SERVICES("androidGMS"),
        AMAZON_DEVICE("fireOS"),
        HUAWEI("harmonyOS");
    }
}
