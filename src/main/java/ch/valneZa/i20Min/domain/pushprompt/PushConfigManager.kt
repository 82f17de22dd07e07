package ch.valneZa.i20Min.domain.pushprompt

import android.app.Application
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.push.UnityPushApi
import java.io.File
import javax.inject.Inject

/**
 * The push library's settings from remote config: its configuration (key "push_library", with the
 * language's override merged in) and its open-tracking settings (key "push_tracking").
 */
class PushConfigManager @Inject constructor(
    private val configProvider: FirebaseConfigValuesProvider,
    private val pushApi: UnityPushApi
) {
    fun getConfig(): String = configProvider.pushConfigAsString

    fun getTrackConfig(): String = configProvider.getString(KEY_TRACKING)

    /** Hands the push library the configuration that remote config holds now. */
    fun updateConfig() {
        pushApi.updateConfiguration { getConfig() }
        pushApi.setTrackingSettings { getTrackConfig() }
    }

    /** Keeps a copy of the configuration in the app's files, for the remote-storage builds. */
    fun updateCache(application: Application) {
        File(application.filesDir, CACHE_FILE).writeText(getConfig())
    }

    companion object {
        const val KEY_TRACKING = "push_tracking"
        const val CACHE_FILE = "push_library.json"
    }
}
