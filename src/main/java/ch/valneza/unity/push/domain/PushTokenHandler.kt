package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.api.PushApi
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.model.PushGroupItemSub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps the device's push registration: its token and the push groups it is subscribed to, on the
 * push back end and on the device. Until the user chooses, the groups the config marks as default
 * are the subscribed ones.
 */
@LibraryScope
class PushTokenHandler @Inject constructor(
    private val appPreferences: PushPreferenceUtils,
    private val groupPreferences: PushGroupPreferenceUtils,
    private val pushApi: PushApi,
    private val apnsSettings: ApnsSettingsRepository,
    pushDispatchers: PushDispatchers
) {
    private val coroutineScope = CoroutineScope(pushDispatchers.io)

    /** The names of the subscribed push groups. */
    fun getPushGroupsList(): List<String> = groupPreferences.pushGroups ?: defaultGroups()

    private fun defaultGroups(): List<String> =
        appPreferences.config?.pushGroups.orEmpty().filter { it.default && it.type != SEPARATOR }.mapNotNull { it.name }

    /** Every entry of the config's push groups (separators too), each marked subscribed or not. */
    fun getSubscriptions(): List<PushGroupItemSub> {
        val subscribed = getPushGroupsList().toSet()
        return appPreferences.config?.pushGroups.orEmpty().map {
            PushGroupItemSub(
                name = it.name.orEmpty(),
                label = it.label.orEmpty(),
                type = it.type.orEmpty(),
                default = it.default,
                isSubscribed = it.name in subscribed
            )
        }
    }

    suspend fun subscribeSingle(subscription: String): Boolean =
        setSubscriptions((getPushGroupsList() + subscription).distinct())

    suspend fun unsubscribeSingle(subscription: String): Boolean =
        setSubscriptions(getPushGroupsList() - subscription)

    /**
     * Registers the token for exactly [subscriptions]; the device keeps them only when the back end
     * took them. False without a token or when the back end refuses.
     */
    suspend fun setSubscriptions(subscriptions: List<String>): Boolean {
        val token = appPreferences.pushToken.takeIf { it.isNotEmpty() } ?: return false
        val success = register(token, subscriptions)
        if (success) groupPreferences.savePushGroups(subscriptions)
        return success
    }

    suspend fun sendApnsSettings(token: String): Boolean = apnsSettings.updateSubscriptionStatus(token)

    /** Registers again, so the back end sends pushes in the app's new language. */
    suspend fun switchLanguage() {
        val token = appPreferences.pushToken.takeIf { it.isNotEmpty() } ?: return
        register(token, getPushGroupsList())
    }

    suspend fun forceTokenSend(token: String) {
        if (token.isEmpty()) return
        if (appPreferences.pushToken != token) {
            appPreferences.pushOldToken = appPreferences.pushToken
            appPreferences.pushToken = token
        }
        register(token, getPushGroupsList())
    }

    /**
     * On launch: registers [token] when it is new, differs from the registered one, or the last
     * registration failed; then calls [onDone].
     */
    fun processTokenOnLaunch(token: String, onDone: () -> Unit) {
        coroutineScope.launch {
            try {
                if (token.isNotEmpty() && (token != appPreferences.registeredToken || !appPreferences.isLastUpdateSuccess)) {
                    if (appPreferences.pushToken != token) {
                        appPreferences.pushOldToken = appPreferences.pushToken
                        appPreferences.pushToken = token
                    }
                    register(token, getPushGroupsList())
                }
            } finally {
                onDone()
            }
        }
    }

    /** A new token from the messaging service: kept and registered for the subscribed groups. */
    fun processNewToken(token: String) {
        coroutineScope.launch { forceTokenSend(token) }
    }

    /** Registers [token] when there is one and it is not the one already registered. */
    fun updateTokenIfRequired(token: String?) {
        if (token.isNullOrEmpty() || token == appPreferences.registeredToken) return
        processNewToken(token)
    }

    private suspend fun register(token: String, groups: List<String>): Boolean {
        val apiUrl = apnsSettings.apiUrl() ?: return false
        val success = try {
            pushApi.register(
                apiUrl.removeSuffix("/") + "/" + REGISTER_PATH,
                PushApi.Registration(
                    token = token,
                    oldToken = appPreferences.pushOldToken.takeIf { it.isNotEmpty() && it != token },
                    udid = appPreferences.appUDID,
                    pushGroups = groups,
                    language = appPreferences.appLanguage,
                    appVersion = appPreferences.appVersionName
                )
            ).isSuccessful
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
        appPreferences.isLastUpdateSuccess = success
        if (success) appPreferences.registeredToken = token
        return success
    }

    companion object {
        const val SEPARATOR = "separator"
        const val REGISTER_PATH = "register"
    }
}
