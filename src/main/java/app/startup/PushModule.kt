/*
 * Initializes the push API at startup with icons, a staging flag, the language, config suppliers
 * and a one-time hand-over of a legacy registration token. It then mirrors remote config state
 * into the push config manager. Config and tracking settings are passed as function references, so
 * each call by the push API goes through the config manager at that moment rather than using a
 * snapshot.
 */
package app.startup

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ui.BaseApplication
import config.AppConfig
import ch.valneZa.i20Min.R
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unitysdk.config.UnityApiType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneZa.i20Min.domain.locale.LocaleManager
import app.initializer.ApplicationInitializer
import remoteconfig.ConfigProvider

class PushModule(
    val pushConfigManager: ConfigProvider,
    val pushApi: UnityPushApi,
    val configProvider: UnityFBConfigValuesProvider,
    val localeManager: LocaleManager,
): ApplicationInitializer {
    override fun init(application: Application) {
        // Staging depends only on the remote config API type. The language is read once here, so a
        // later locale change is not passed to the push API.
        val isStagingEnvironment = configProvider.apiType == UnityApiType.staging
        val currentLanguageCode = localeManager.getCurrentLanguageCode()

        pushApi.init(
            jsonConfig = ::getConfig,
            icon16Up = R.mipmap.ic_launcher,
            icon21Up = R.drawable.ic_stat_icon_notif1,
            token = {
                val sharedPrefs: SharedPreferences
                val pushKey: String
                if (AppConfig.isLeMatinVersion()) {
                    // Le Matin keeps its legacy token in a different preferences file, under a
                    // different key, from the other variant.
                    sharedPrefs = application.getSharedPreferences("TagiPrefernces1", Context.MODE_PRIVATE)
                    pushKey = "registration_id"
                } else {
                    sharedPrefs = application.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE)
                    pushKey = "regId"
                }

                sharedPrefs.getString(pushKey, null).also {
                    // The stored token is returned once and then deleted, so later calls return
                    // null. For example, a saved regId is handed over on the first call and
                    // removed from preferences.
                    if (it != null) {
                        sharedPrefs.edit().remove(pushKey).apply()
                    }
                }
            },
            isStaging = isStagingEnvironment,
            notificationIconColor = ch.valneZa.i20Min.base.R.color.ic_launcher_background,
            language = currentLanguageCode,
            trackingSettings = ::getTrackConfig
        )

        // A null state is passed on as null, not as the text "null", because of the safe call
        // before toString. The cast below requires the application to be a BaseApplication;
        // otherwise init throws a ClassCastException.
        val pushConfigObserver: (Any?) -> Unit = { pushConfig ->
            pushConfigManager.setPushConfig(pushConfig?.toString())
        }

        (application as BaseApplication).firebaseConfigObservableValues.stateHolder.state.observeForever(pushConfigObserver)
    }

    /**
     * Reads the push config again on every call instead of caching it.
     */
    private fun getConfig() = pushConfigManager.pushConfig.getPushConfigAsString()

    private fun getTrackConfig() = pushConfigManager.getTrackConfig()

    companion object {}
}
