package ch.valneza.unity.domain.usecases.firebase

import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Gives the app's start-up code the remote-config repository, whose state its observers follow,
 * fetches the config each time the app comes to the foreground (unless it is loaded), and retries
 * a failed fetch, at most [MAX_RETRIES] times (the regular fetches on resume go on).
 * It also notes when the app leaves the foreground, so that the main activity starts its
 * navigation afresh, with a freshly fetched config, after [RESET_NAVIGATION_AFTER_MS] away.
 */
class FirebaseConfigManager @Inject constructor(
    val fbConfigRepository: UnityFBConfigRepository,
    private val preferenceUtils: PreferenceUtils,
    applicationStateManager: ApplicationStateManager
) {
    private var retries = 0

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                fbConfigRepository.fetchConfigIfNeeded()
            }

            override fun onApplicationPause() {
                preferenceUtils.appInBackgroundTime = System.currentTimeMillis()
            }
        })
    }

    /** Fetches the remote config again after a failure; false when the retries are used up. */
    fun retryConfigRetrieval(): Boolean {
        if (retries >= MAX_RETRIES) return false
        retries++
        fbConfigRepository.forceToUpdateOnNextResume()
        fbConfigRepository.fetchConfigIfNeeded()
        return true
    }

    /** Forgets when the app last went to the background (a fresh start sets up its navigation). */
    fun resetAppBackgroundTime() {
        preferenceUtils.appInBackgroundTime = 0L
    }

    /**
     * True once per return to the foreground after at least [RESET_NAVIGATION_AFTER_MS] in the
     * background; the config is then fetched again on the next resume.
     */
    fun shouldResetNavigation(): Boolean {
        val leftAt = preferenceUtils.appInBackgroundTime
        if (leftAt <= 0L) return false
        resetAppBackgroundTime()
        if (System.currentTimeMillis() - leftAt < RESET_NAVIGATION_AFTER_MS) return false
        fbConfigRepository.forceToUpdateOnNextResume()
        return true
    }

    companion object {
        const val MAX_RETRIES = 3
        val RESET_NAVIGATION_AFTER_MS = TimeUnit.MINUTES.toMillis(30)
    }
}
