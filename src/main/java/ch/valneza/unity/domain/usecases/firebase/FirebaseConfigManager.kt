package ch.valneza.unity.domain.usecases.firebase

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import javax.inject.Inject

/**
 * Gives the app's start-up code the remote-config repository, whose state its observers follow,
 * and retries a failed fetch, at most [MAX_RETRIES] times (the regular fetches on resume go on).
 */
class FirebaseConfigManager @Inject constructor(
    val fbConfigRepository: UnityFBConfigRepository
) {
    private var retries = 0

    /** Fetches the remote config again after a failure; false when the retries are used up. */
    fun retryConfigRetrieval(): Boolean {
        if (retries >= MAX_RETRIES) return false
        retries++
        fbConfigRepository.forceToUpdateOnNextResume()
        fbConfigRepository.fetchConfigIfNeeded()
        return true
    }

    companion object {
        const val MAX_RETRIES = 3
    }
}
