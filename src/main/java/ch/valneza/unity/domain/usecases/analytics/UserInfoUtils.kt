/*
 * Supplies user identity values, each computed at most once per instance. The user ID comes from
 * build field lengths and the device serial when that can be read; otherwise it is a random UUID
 * kept in preferences.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.content.Context
import android.os.Build
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import java.util.UUID

class UserInfoUtils(private val preferenceUtils: UnityPreferenceUtils, private val context: Context) {

    val userId: String by lazy {
        uniquePseudoId()
    }

    /**
     * An empty string stands in when no client ID is returned.
     */
    val cid: String by lazy {
        GoogleAnalyticsTracker.getClientId(context) ?: ""
    }

    /**
     * Read once, so later changes to the stored flag are not seen by this instance.
     */
    val userLoggedIn: Boolean by lazy {
        preferenceUtils.userLoggedIn
    }

    private val idFromPreferences: String
        get() {
            var id = preferenceUtils.userId
            // A UUID is created and stored only when none is saved, so later reads return the same
            // value.
            if (id.isNullOrEmpty()) {
                id = UUID.randomUUID().toString()
                preferenceUtils.userId = id
            }
            return id
        }

    private fun uniquePseudoId(): String {
        // Each term adds one digit, the field length modulo 10; a BOARD of length 12 adds "2".
        val m_szDevIDShort =
            "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 +
                    Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10
        try {
            // Reflective read; any exception, such as a missing field, falls through to the stored
            // ID.
            val serial: String? = Build::class.java.getField("SERIAL").get(null)?.toString()
            if (!serial.isNullOrEmpty() && "unknown" != serial) {
                // The two hashes become the UUID's halves, so the same board data and serial give
                // the same ID.
                return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
            }
        } catch (e: Exception) {
            // ignore
        }
        return idFromPreferences
    }

}
