package ch.valneza.unity.firebase.events.domain

import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

/**
 * Asks the user to update the app when remote config names a lowest valid version above the
 * running one; the alert's texts come from remote config as well.
 */
class LocalVersionCheckFirebaseEvent(
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val alertManager: FirebaseAlertManager,
) {
    /** Shows the update alert when [appVersion] is older than the lowest valid version. */
    fun checkVersion(appVersion: String, cancelText: String) {
        val minVersion = unityFBConfigValuesProvider.minValidAppVersion
        if (minVersion.isNullOrBlank() || !isOlder(appVersion, minVersion) || alertManager.isShowing) return
        val config = unityFBConfigValuesProvider.upgradeDialogConfig?.takeIf { it.isNotBlank() } ?: return
        val message = objectToStringConverter.fromString(config, FirebaseConfigMessage::class.java) ?: return
        alertManager.showDialog(
            FirebaseKeyMessageObject().apply {
                key = UPDATE_APP_KEY
                firebaseConfigMessage = message
            },
            cancelText
        )
    }

    companion object {
        const val UPDATE_APP_KEY = "showAlertConfig_UpdateApp"

        /** Compares dotted versions part by part as numbers: "25.1.1" is older than "25.2". */
        fun isOlder(version: String, than: String): Boolean {
            val left = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val right = than.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(left.size, right.size)) {
                val a = left.getOrElse(i) { 0 }
                val b = right.getOrElse(i) { 0 }
                if (a != b) return a < b
            }
            return false
        }
    }
}
