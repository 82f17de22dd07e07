// Stand-in for the audio-ad SDK's entry point (com.obleno.sdk.OblenoSDK), which no registry here
// serves. It holds the application it is started with; it starts no ad service, so the consent,
// data-collection, permission and ad-server settings the app gives it go nowhere.
package com.obleno.sdk

import android.app.Application
import com.obleno.core.privacy.GDPRConsent
import com.obleno.core.streaming.AfrConfig

object OblenoSDK {
    var application: Application? = null
        private set

    @JvmStatic
    fun setGdprConsent(consent: GDPRConsent) {
    }

    @JvmStatic
    fun setDisableDataCollection(disabled: Boolean) {
    }

    @JvmStatic
    fun setPermissionStatus(permission: String, granted: Boolean) {
    }

    @JvmStatic
    fun setAfrConfig(config: AfrConfig) {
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
