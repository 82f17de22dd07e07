package prompt

import android.app.Application
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import kotlinx.coroutines.CoroutineScope

/**
 * The location prompt's state: remembers in the app's preferences when the prompt was last shown
 * and that the user went through it, and names the terms (AGB) page that the prompt links to, from
 * the remote config's "location_permission". Built by RemoteConfigManagerFactory.
 */
class LocationPromptManager(
    private val remoteConfig: FirebaseConfigValuesProvider,
    private val preferenceUtils: PreferenceUtils,
    application: Application,
    applicationStateManager: ApplicationStateManager,
    applicationScope: CoroutineScope,
) {

    /** The terms page of the prompt; null while the remote config names none. */
    val agbUrl: String?
        get() = remoteConfig.locationPromptConfig?.agbUrl

    fun savePromptedTime() {
        preferenceUtils.locationPromptRemindTime = System.currentTimeMillis()
    }

    fun setLocationConsentGiven() {
        preferenceUtils.isLocationPromptShown = true
    }
}
