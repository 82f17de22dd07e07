/*
 * Tracks Firebase Remote Config loading as a LiveData Status. Construction registers a real-time
 * update listener that activates new values and sets SUCCESS or ERROR. fetchConfigIfNeeded fetches
 * and activates, skipping the work while the state is SUCCESS or LOADING unless the shared
 * UpdateNextTime flag is set. forceToUpdateOnNextResume sets that flag, and every fetch completion
 * clears it.
 */
package ch.valneza.unitysdk.data.remote.firebase

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.Status
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class UnityFBConfigRepository(
    private val remoteConfig: FirebaseRemoteConfig
) {

    private val remoteConfigState = MutableLiveData<Status>()

    init {
        subscribeOnChanges()
    }

    private fun subscribeOnChanges() {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener{
            override fun onUpdate(configUpdate: ConfigUpdate) {
                remoteConfig.activate()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // setValue is used here because Task completion listeners without an
                            // executor run on the main thread.
                            remoteConfigState.value = Status.SUCCESS
                        } else {
                            remoteConfigState.value = Status.ERROR
                        }
                    }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // postValue works from any thread, since the listener's thread is not fixed here.
                remoteConfigState.postValue(Status.ERROR)
            }
        })
    }

    /**
     * Fetches and activates the remote config, unless it is already
     * loaded or loading and no update was forced.
     */
    fun fetchConfigIfNeeded() {
        // With the flag false, a state of SUCCESS or LOADING returns early; with the flag true,
        // even a fetch already in progress is started again.
        if (!UpdateNextTime.updateNextTime
            && (remoteConfigState.value == Status.SUCCESS
                    || remoteConfigState.value == Status.LOADING)) {
            return
        }

        // Setting LOADING first makes further calls return early until this fetch finishes.
        remoteConfigState.value = Status.LOADING

        // No cache when the minimum fetch interval is zero, otherwise 15 minutes
        val cacheExpiration = if (remoteConfig.info.configSettings.minimumFetchIntervalInSeconds == 0L) {
            0L
        } else {
            15L * 60L
        }

        remoteConfig.fetch(cacheExpiration)
            .addOnCompleteListener { task ->
                UpdateNextTime.updateNextTime = false

                if (task.isSuccessful) {
                    remoteConfig.activate().addOnCompleteListener {
                        remoteConfigState.value = if (it.isSuccessful) Status.SUCCESS else Status.ERROR
                    }
                } else {
                    remoteConfigState.value = Status.ERROR
                }
            }
    }

    /**
     * Forces the config to be fetched again
     * on the next call to [fetchConfigIfNeeded].
     */
    fun forceToUpdateOnNextResume() {
        UpdateNextTime.updateNextTime = true
    }

    /**
     * @return The current state of the remote config.
     */
    fun getState() = remoteConfigState
}
