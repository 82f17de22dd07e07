/*
 * Builds the cockpit menu and tracks the live user count. gridMenuItems is rebuilt by
 * prepareMenuItems whenever login state, connectivity or cockpit config changes, or when
 * refreshAdapter bumps a counter. Each rebuild also refreshes bottomMenuItems from the config's
 * about links. onResume starts user-count updates when the config makes the count visible, and
 * onPause stops them. The connectivity listener calls are delegated to the injected delegate.
 */
package app.di

import android.animation.ValueAnimator
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.cockpit2.MenuEntry
import app.cockpit2.MenuEntryBase
import app.cockpit2.MenuHeader
import app.cockpit2.MenuType
import icons.IconGenerator
import myview.MyViewName
import usercount.UserCountUseCase
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.domain.media.MusicServiceCallback
import ch.valneza.tmn.data.models.remoteConfig.isMyViewEnabled
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import session.UserSessionInfoImpl

class MenuViewModel(
    application: Application,
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    val iconGenerator: IconGenerator,
    private val config: FirebaseConfigValuesProvider,
    val userCountUseCase: UserCountUseCase,
    private val res: StringProvider,
    private val unityUserSessionInfo: UnityUserSessionInfo,
    private val fbConfigObservableValues: FirebaseConfigObservableValues,
    private val myViewName: MyViewName,
    private val userSessionFlow: UserSessionInfoImpl,
) : AndroidViewModel(application), ConnectivityListenerDelegate by connectivityListenerDelegate {

    /**
     * Checked once at construction. Hidden-item and MyView filtering use this captured value on
     * every rebuild.
     */
    private val isTablet: Boolean = application.isTablet()

    @JvmField
    var menuState: Int = 0

    var scrolledPage: Int = 0

    private val userCountVisibilityLive = MutableLiveData<Boolean>()
    val userCountVisibility: LiveData<Boolean> get() = userCountVisibilityLive

    internal val userCountCountLive = MutableLiveData<String>()
    val userCountCount: LiveData<String> get() = userCountCountLive

    @JvmField
    var countAnimator: ValueAnimator? = null

    /**
     * Set with setValue inside prepareMenuItems, which runs at construction and in viewModelScope
     * on the main thread.
     */
    val bottomMenuItems = MutableLiveData<List<MenuEntry>>()

    // Raised by refreshAdapter to rebuild the grid with unchanged inputs.
    private val refreshCount = MutableStateFlow(0)

    /**
     * Recomputes whenever login state, connectivity or cockpit config changes, or on refreshAdapter. The lambda
     * arguments are ignored because prepareMenuItems reads the current values itself. Upstreams
     * stay collected for 5 s after the last subscriber leaves.
     */
    val gridMenuItems = combine(
        userSessionFlow.loginStateFlow, connectivityLiveData.asFlow(),
        fbConfigObservableValues.cockpitConfig, refreshCount
    )
    { loginState, connectivityLive, fcConfig, refresh ->
        prepareMenuItems()
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000),
        prepareMenuItems()
    )

    /**
     * Builds each section as an optional header followed by its visible entries, in config order.
     * As a side effect it also updates bottomMenuItems.
     */
    private fun prepareMenuItems(): ArrayList<MenuEntryBase> {
        val isLoggedIn = userSessionFlow.loginStateFlow.value
        // A connectivity value that is not yet known counts as offline, so the about links start
        // disabled.
        val isConnected = connectivityLiveData.value == true
        val avatar = userSessionFlow.getAvatar()

        val cockpitItems = ArrayList<MenuEntryBase>()
        // Null sections give an empty grid.
        fbConfigObservableValues.getCockpitSections()?.forEach { section ->
            if (!TextUtils.isEmpty(section.title))
                cockpitItems.add(
                    MenuHeader(
                        title = section.title!!,
                        subtitle = section.subtitle
                    )
                )
            // The same badge flag goes to every entry in the section.
            val menuSubTitle: Boolean = config.loginBadgeEnabled
            // Items are dropped when hidden for the current login state and device type. MyView
            // items are also dropped unless the MyView config exists and enables MyView for this
            // device type.
            section.items?.let { items ->
                val menuItems: List<MenuEntry> =
                    items
                        .filter { m -> !m.isHidden(isLoggedIn, isTablet) }
                        .filter { !it.isMyViewType() || (config.myViewConfig?.isMyViewEnabled(isTablet) == true) }
                        .map { item ->
                            if (item.isMyViewType()) myViewName.preferences.inMyViewActive
                            MenuEntry(
                                menuType = if (item.isLoginType()) MenuType.PROFILE else MenuType.LINK,
                                title = if (item.isLoginType()) {
                                    // A logged-in login entry shows the nickname, or the
                                    // YourProfile text when the nickname is null or empty. A
                                    // logged-out one shows the login message.
                                    if (isLoggedIn)
                                        unityUserSessionInfo.getNickname().let {
                                            if (it.isNullOrEmpty()) res.getString(R.string.YourProfile) else it
                                        }
                                    else
                                        res.getString(R.string.LoginMessage)
                                } else
                                    item.title,
                                url = item.deeplink,
                                subTitle = if (item.isMyViewType())
                                    myViewName.getName()
                                else
                                    item.subTitle,
                                visibility = item.visibility,
                                text = item.text,
                                icon = item.iconUrl,
                                iconDark = item.iconDarkUrl,
                                isLoggedIn = isLoggedIn,
                                avatar = if (item.isLoginType() && isLoggedIn) avatar else null,
                                loginBadgeEnabled = menuSubTitle
                            )
                        }

                cockpitItems.addAll(menuItems)
            }
        }

        // Each about link becomes an entry that is enabled only while online.
        val bottomMenu =  fbConfigObservableValues.cockpitConfig.value?.about?.map { item ->
            MenuEntry(menuType = MenuType.LINK,
                title = item.title,
                url = item.url,
                enabled = isConnected
            )
        }

        // A config with no about list keeps the previous bottom items rather than clearing them.
        bottomMenu?.let {
            bottomMenuItems.value = it
        }

        return cockpitItems
    }

    /**
     * Passing false skips all count work, so the visibility and the subscription stay as they
     * were.
     */
    fun onResume(needToUpdateCounter: Boolean = true) {
        if (!needToUpdateCounter) return
        // A null config makes visibility false and starts no updates. The count shows only when
        // visible is exactly "1".
        fbConfigObservableValues.cockpitConfig.value.let { config ->
            val isUserCountVisible =
                config?.userCountRealtime?.visible == "1"
            userCountVisibilityLive.postValue(isUserCountVisible)

            if (isUserCountVisible) {
                // A non-numeric interval such as "abc" becomes null, while "30" becomes 30.
                val refreshRate =
                    config?.userCountRealtime?.refreshIntervalInSeconds?.toIntOrNull()
                userCountUseCase.subscribeCountUpdate(refreshRate, MusicServiceCallback(this, 1))
            }
        }
    }

    /** Rebuilds the grid menu items, e.g. after a configuration change on tablets. */
    fun refreshAdapter() {
        // StateFlow ignores equal values, so incrementing guarantees a new value that makes
        // combine emit.
        refreshCount.value++
    }

    fun onPause() {
        // Stops the updates started in onResume.
        userCountUseCase.stopCountUpdate()
    }
}
