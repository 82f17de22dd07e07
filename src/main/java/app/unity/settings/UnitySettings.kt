package app.unity.settings

import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.entities.UserSession
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import session.UserSessionInfoImpl
import tracking.ContentTracker

/**
 * The user's settings as the login screens keep them: the stored login session and the login
 * state that the session info derives from it.
 */
class UnitySettings(
    private val preferenceStorage: PreferenceUtils,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val objectToStringConverter: ObjectToStringConverter,
    private val trackingManager: UnityTrackingManager,
    private val tdaManager: UnityBrivetroManager,
    private val oneIdManager: OneIdManager,
    private val userSessionInfo: UserSessionInfoImpl,
    private val appDispatchers: AppDispatchers,
    private val trackMeta: ContentTracker,
    private val unityFBConfigRepository: UnityFBConfigRepository
) {
    /** The stored session (JSON in the preferences); null when none is stored or it can't be read. */
    fun storedSession(): UserSession? =
        preferenceStorage.userSession?.let { objectToStringConverter.fromString(it, UserSession::class.java) }

    /** Recomputes the login state from the stored user and tells its observers. */
    fun refreshLoginState() {
        userSessionInfo.updateLoginStateUpdated()
    }
}
