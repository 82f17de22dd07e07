package ch.valneza.unity.push.data.repository

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.api.PushApi
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.domain.validator.CheckNotification
import timber.log.Timber
import javax.inject.Inject

/**
 * Sends the device's push settings to the push back end of the stored config: the staging URL when
 * the app runs against staging, else the production one.
 */
@LibraryScope
class ApnsSettingsRepository @Inject constructor(
    private val appPreferences: PushPreferenceUtils,
    private val pushApi: PushApi,
    private val checkNotification: CheckNotification
) {
    /** The push back end's base URL; null when the config names none. */
    fun apiUrl(): String? {
        val config = appPreferences.config ?: return null
        val urls = if (appPreferences.isStaging) config.stagingUrl else config.productionUrl
        return urls?.apiUrl?.takeIf { it.isNotEmpty() }
    }

    /** Sends whether [token] may get pushes now; true when the back end took it. */
    suspend fun updateSubscriptionStatus(token: String): Boolean {
        val apiUrl = apiUrl() ?: return false
        return try {
            pushApi.updateSubscriptionStatus(
                apiUrl.removeSuffix("/") + "/" + SUBSCRIPTION_STATUS_PATH,
                PushApi.SubscriptionStatus(
                    token = token,
                    udid = appPreferences.appUDID,
                    osPushEnabled = checkNotification.areNotificationsEnabled(),
                    language = appPreferences.appLanguage,
                    appVersion = appPreferences.appVersionName
                )
            ).isSuccessful
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    companion object {
        const val SUBSCRIPTION_STATUS_PATH = "subscriptionStatus"
    }
}
