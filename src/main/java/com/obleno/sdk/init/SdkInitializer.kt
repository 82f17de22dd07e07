/*
 * Runs the SDK startup sequence inside a coroutine. It registers five modules, logs the cached
 * advertising id, sets and reports the installation id, and passes that id to ZCManager. It then
 * initializes the enabled modules through ModuleConfigResolver. Next it applies settings read from
 * ZCManager.zcConfig: OMSDK settings, the session lifetime and the user-agent type. Registration
 * must come before initializeEnabledModules, and the callback runs only after every step.
 */
package com.obleno.sdk.init

import android.content.Context
import app.advertising.AdvertisingIdProvider
import app.advertising.AnalyticsProvider
import com.obleno.common.CommonContext
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.OblenoCoreManager
import com.obleno.core.topics.TopicsPluginManager
import com.obleno.core.zc.ZCManager
import com.obleno.datacollector.DataCollectorManager
import com.obleno.interactivead.InteractivityManager
import com.obleno.mercury.plugin.MercuryAnalyticsPlugin
import com.obleno.omsdk.plugin.OmidPartner
import com.obleno.omsdk.plugin.OmsdkPlugin
import com.obleno.sdk.OblenoSDK
import com.obleno.sdk.OblenoSDKConfig
import session.SessionRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import modules.ModuleConfig
import modules.ModuleRegistry

internal class SdkInitializer(
    private val context: Context,
    private val config: OblenoSDKConfig,
    private val callback: (() -> Unit)?
) {
    suspend fun initialize() {
        // Register modules so they can be discovered during initialization
        ModuleRegistry.addModule(InteractivityManager)
        ModuleRegistry.addModule(DataCollectorManager)
        ModuleRegistry.addModule(OmsdkPlugin)
        ModuleRegistry.addModule(MercuryAnalyticsPlugin)
        ModuleRegistry.addModule(TopicsPluginManager)

        AdLogger.log(LogType.i, "OblenoSDK", ("cached advertising id: ${AdvertisingIdProvider.getCachedAdvertisingSuspendable().advertisingId}"))

        // Sets installation id
        OblenoSDK.d = OblenoSDK.getInstallationId(context, config)
        // The event is sent only when an installation id exists and an analytics collector is set.
        OblenoSDK.d?.let {
            AnalyticsProvider.analyticsCollector?.log(AnalyticsEvent(
                "sdk-initialize",
                "LIFECYCLE", AnalyticsCollector.Level.INFO, mapOf("installationId" to it)))
        }

        // A false result only logs a warning; startup goes on with the config as it stands.
        val isInstallationIdRecognizedInZcConfig = ZCManager.setSyncedInstallationId(OblenoSDK.d)
        if (!isInstallationIdRecognizedInZcConfig) {
            AdLogger.log(LogType.w, "OblenoSDK",
                "Unable to get the zc config file for the installationId \"${OblenoSDK.d}\". The default values will be used.")
        }


        // Initialize all the enabled plugins
        ModuleRegistry.initializeEnabledModules(ModuleConfigResolver)

        // Uses the same fallback as ModuleConfigResolver: the "omsdk" entry when it is a
        // ModuleConfig, or else the plugin's default.
        val omsdkEnabled = (ZCManager.zcConfig.modules["omsdk"] as? ModuleConfig)?.enabled
            ?: OmsdkPlugin.defaultConfiguration().enabled
        if (omsdkEnabled) {
            OblenoCoreManager.setApiFrameworks("7,501")
            OblenoCoreManager.setOmidPartner("Obleno/" + OmidPartner.hostAppVersion)
        }

        // Only applied when a lifetime is configured; it is passed on as a Double.
        ZCManager.zcConfig.general.sessionIdLifetime?.let {
            SessionRefresher.updateSessionRefreshInterval(it.toDouble())
        }

        // Only "webWithAppInfo" gets extra info, in the form "name/version", such as "App/2.0".
        // Every other type gets null.
        val userAgentInfo = if (ZCManager.zcConfig.general.userAgentType == "webWithAppInfo") {
            "${AnalyticsProvider.applicationName}/${AnalyticsProvider.applicationVersion}"
        } else {
            null
        }
        CommonContext.setUserAgentType(ZCManager.zcConfig.general.userAgentType, userAgentInfo)

        // A null callback is skipped. Otherwise it runs on the main dispatcher, whatever
        // dispatcher initialize was called from.
        callback?.let {
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        }
    }
}
