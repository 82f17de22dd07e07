// Stand-in for the audio-ad SDK's entry point (com.obleno.sdk.OblenoSDK), which no registry here
// serves. It holds the settings the app gives it; it starts no ad service.
package com.obleno.sdk

import android.app.Application
import com.obleno.core.privacy.GDPRConsent
import com.obleno.core.streaming.AfrConfig

object OblenoSDK {
    var gdprConsent: GDPRConsent = GDPRConsent.NOT_APPLICABLE
        private set
    var isDataCollectionDisabled: Boolean = false
        private set
    var afrConfig: AfrConfig? = null
        private set
    var application: Application? = null
        private set
    private val permissions = mutableMapOf<String, Boolean>()

    @JvmStatic
    fun setGdprConsent(consent: GDPRConsent) {
        gdprConsent = consent
    }

    @JvmStatic
    fun setDisableDataCollection(disabled: Boolean) {
        isDataCollectionDisabled = disabled
    }

    @JvmStatic
    fun setPermissionStatus(permission: String, granted: Boolean) {
        permissions[permission] = granted
    }

    @JvmStatic
    fun getPermissionStatus(permission: String): Boolean = permissions[permission] ?: false

    @JvmStatic
    fun setAfrConfig(config: AfrConfig) {
        afrConfig = config
    }

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun cleanup() {
        application = null
    }
}
