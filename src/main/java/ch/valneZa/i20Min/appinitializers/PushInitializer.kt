/*
 * Starts the push API once at application start and keeps its config in step with remote config.
 * init passes suppliers for the push and tracking config, which the push API calls whenever it
 * needs them. It also passes notification icons and colours, the staging flag and the language
 * current at that moment. After that, each successful remote-config fetch refreshes the push
 * config.
 */
package ch.valneZa.i20Min.appinitializers

import android.app.Application
import ch.valneZa.i20Min.R
import app.initializer.ApplicationInitializer
import ch.valneZa.i20Min.base.config.BaseAppConfig
import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneZa.i20Min.domain.pushprompt.PushConfigManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unitysdk.config.UnityApiType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class PushInitializer @Inject constructor(
    private val pushConfigManager: PushConfigManager,
    private val pushApi: UnityPushApi,
    private val configManager: FirebaseConfigManager,
    private val configProvider: UnityFBConfigValuesProvider,
    private val localeManager: LocaleManager) : ApplicationInitializer {

    override fun init(application: Application) {
        // The language is read only here; later switches reach push through
        // LocaleManager.applyLocaleSuspend calling updateLanguage.
        pushApi.init(
            { pushConfigManager.getConfig() },
            icon16Up = R.mipmap.ic_launcher,
            icon21Up = R.drawable.ic_stat_icon_notif1,
            notificationIconColor = R.color.ic_launcher_background,
            notificationIconColorDark = R.color.white,
            callback = {
                pushConfigManager.updateConfig()
                if (BaseAppConfig.enableUnityRemoteStorage()) {
                    pushConfigManager.updateCache(application)
                }
            },
            isStaging = configProvider.apiType == UnityApiType.staging,
            language = localeManager.getCurrentLanguageCode(),
            trackingSettings = { pushConfigManager.getTrackConfig() }
        )

        // observeForever takes no lifecycle owner and nothing here removes the observer, so it
        // fires for as long as the state source lives; non-SUCCESS states are ignored.
        configManager.fbConfigRepository.getState().observeForever {
            when (it) {
                Status.SUCCESS -> {
                    pushConfigManager.updateConfig()
                }
                else -> {}
            }

        }
    }

    companion object

}
