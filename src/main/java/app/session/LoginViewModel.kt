package app.session

import android.app.Application
import android.webkit.WebView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import api.ApiResponse
import app.factory.Navigator
import app.unity.settings.CookieHandler
import app.unity.settings.GetRcSessionUseCase
import app.unity.settings.GetUriSessionUseCase
import app.unity.settings.UnitySettings
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneZa.i20Min.utils.filelog.FileLogger
import ch.valneza.tmn.data.models.entities.UserSession
import ch.valneza.tmn.data.models.network.UserProfile
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.AppDispatchers
import config.AppConfig
import repository.GamificationRepository

/**
 * Activity-wide login state: the stored session and the login state derived from it, the signed-in
 * user as the screens read it, and the login/profile toggle of the menu.
 */
class LoginViewModel(
    application: Application,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val getRcSessionUseCase: GetRcSessionUseCase,
    private val getUriSessionUseCase: GetUriSessionUseCase,
    private val unitySettings: UnitySettings,
    private val cookieHandler: CookieHandler,
    private val gamificationRepository: GamificationRepository,
    private val userSessionInfo: UnityUserSessionInfo,
    private val appDispatchers: AppDispatchers,
    private val unityTargetConfig: UnityTargetConfig,
    private val localeManager: LocaleManager,
    private val unityAdsManager: UnityAdsManager,
    private val preferenceUtils: PreferenceUtils,
    private val fileLogger: FileLogger,
    private val unityTrackingManager: UnityTrackingManager
) : AndroidViewModel(application) {

    /** The signed-in user as the tab bar reads it: login state, avatar and nickname. */
    inner class SessionState {
        val isLoggedIn: Boolean get() = userSessionInfo.isLoggedIn()
        val avatar: String? get() = userSessionInfo.getAvatar()
        val nickname: String? get() = userSessionInfo.getNickname()
    }

    /** A user's avatar owner: the stored user id and whether that user is logged in. */
    class UserAvatar(val userId: String?, val isLoggedIn: Boolean)

    val userSession = SessionState()
    val sessionManager: SessionState get() = userSession

    /** The session info, under each name the screens read it by. */
    val session: UnityUserSessionInfo get() = userSessionInfo
    val currentUser: UnityUserSessionInfo get() = userSessionInfo
    val loginManager: UnityUserSessionInfo get() = userSessionInfo

    /** The stored login session; null when nobody is logged in. */
    val userSessionData = MutableLiveData<UserSession?>(unitySettings.storedSession())
    val userProfile: LiveData<UserProfile?> = userSessionData.map { it?.userProfile }

    /** Success(true) while the stored session is valid, Success(false) otherwise. */
    val loginState = MediatorLiveData<ApiResponse<Boolean>>().also { state ->
        val observer = SessionLiveDataObserver(state)
        state.addSource(userSessionData) { observer.invoke(it) }
    }
    val loginStatus: LiveData<ApiResponse<Boolean>> get() = loginState

    /** The login state after each update, for the tab bar's profile item. */
    val sessionEvent = MutableLiveData<Boolean>()

    /**
     * The deep link the menu opens for the login or profile item; an observer gets only the links posted after it
     * started observing (a screen shown again does not open the last link again).
     */
    val toggleProfileSubmenuFlyout = object : MutableLiveData<String>() {
        private var posts = 0

        override fun setValue(value: String?) {
            posts++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in String>) {
            val seen = posts
            super.observe(owner) { if (posts > seen) observer.onChanged(it) }
        }
    }
    val messageEvent = MutableLiveData<String>()

    /**
     * Reads the stored session again when [reload] is set, and posts the login state; a login just
     * finished ([justLoggedIn]) is also written to the file log.
     */
    fun updateLoginState(justLoggedIn: Boolean, reload: Boolean) {
        if (reload) {
            unitySettings.refreshLoginState()
            userSessionData.value = unitySettings.storedSession()
        }
        val loggedIn = userSessionInfo.isLoggedIn()
        if (justLoggedIn) fileLogger.log("login", "logged in: $loggedIn")
        sessionEvent.value = loggedIn
    }

    /** Opens the profile for a logged-in user and the login otherwise, through its deep link. */
    fun toggleLogin() {
        val scheme = getApplication<Application>().getString(R.string.app_scheme)
        toggleProfileSubmenuFlyout.value = "$scheme://${AppConfig.cmdHost}/" + if (userSessionInfo.isLoggedIn()) "profile" else "login"
    }

    fun getUserAvatar(): UserAvatar = UserAvatar(preferenceUtils.loggedUserId, userSessionInfo.isLoggedIn())

    /** Stores the new avatar picture for both themes; [notify] posts the login state again. */
    fun updateAvatar(path: String, notify: Boolean) {
        preferenceUtils.loggedUserAvatarLight = path
        preferenceUtils.loggedUserAvatarDark = path
        if (notify) sessionEvent.value = userSessionInfo.isLoggedIn()
    }

    /** The profile sheet's edit button: opens the avatar chooser, the app's profile editor. */
    fun editProfile(navigator: Navigator) {
        val activity = navigator.activity ?: return
        AvatarChooserFragment.show(activity.supportFragmentManager)
    }

    /**
     * The profile sheet's logout button: forgets the stored session, the logged-in user and the app
     * token, posts the logged-out state and closes the screen that showed the profile over the tab's
     * first one.
     */
    fun logout(navigator: Navigator) {
        preferenceUtils.userSession = null
        preferenceUtils.loggedUserId = null
        preferenceUtils.loggedUserNickname = null
        preferenceUtils.loggedUserAvatarLight = null
        preferenceUtils.loggedUserAvatarDark = null
        preferenceUtils.xAppToken = null
        unitySettings.refreshLoginState()
        userSessionData.value = null
        fileLogger.log("login", "logged out")
        sessionEvent.value = false
        if (navigator.overlayNavController?.previousBackStackEntry != null) navigator.pop()
    }

    /**
     * Hands the stored session's cookie to [webView] and posts the login state; [successCallback]
     * runs when a valid session was handed on.
     */
    fun refreshToken(webView: WebView, successCallback: (() -> Unit)?) {
        val stored = unitySettings.storedSession()
        cookieHandler.applySession(webView, stored)
        userSessionData.value = stored
        if (stored?.isValid() == true) successCallback?.invoke()
    }
}
