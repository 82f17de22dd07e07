/*
 * Entry point that builds its own Dagger component, injects preference stores and handlers, and
 * turns app calls into push setup, subscription, tracking, language and notification-style
 * changes. Most work is launched on a scope bound to pushDispatchers.io, and results reach
 * callbacks through a new scope on a dispatcher the caller picks, which defaults to main. init
 * stores styling, the start channel, language, tracking and a validated config, then registers the
 * lifecycle observer and requests a token. Subscription and APNs calls first check
 * appPreferences.initialized, and when it is false they log and report a fallback instead of
 * calling the handler.
 */
package ch.valneza.unity.push

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils
import ch.valneza.unity.push.di.components.local.DaggerPushComponents
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.domain.PushTokenHandler
import ch.valneza.unity.push.domain.SendTokenHandler
import ch.valneza.unity.push.domain.SubscriptionStatusHandler
import ch.valneza.unity.push.domain.notification.ChannelBuilder
import ch.valneza.unity.push.domain.utils.ConfigValidator
import ch.valneza.unity.push.domain.validator.CheckNotification
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unity.push.service.PushLiveCycleHandler
import ch.valneza.unity.push.service.PushMessagingService
import ch.valneza.unity.push.ui.dialog.IntentHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.Lazy
import timber.log.Timber

/**
 * Main Entry Point to the Unity Push API
 */
class UnityPushApi(context: Context) {

    init {
        PushMessagingService()

        // Injection has to run before any other member is used, because every @Inject field is
        // lateinit and throws if it is read first. The lazy scopes also read pushDispatchers, so
        // they can only be built after this runs.
        DaggerPushComponents.builder()
            .mainModule(MainModule(context))
            .build()
            .injectTo(this)
    }

    /**
     * Each dagger.Lazy builds its handler on the first get() and returns that same instance
     * afterwards, so handlers that are never used are never created.
     */
    @Inject
    lateinit var tokenHandler: Lazy<SendTokenHandler>

    @Inject
    lateinit var lifecycleHandler: Lazy<PushLiveCycleHandler>

    @Inject
    lateinit var pushHandler: Lazy<PushTokenHandler>

    @Inject
    lateinit var subscriptionStatusHandler: Lazy<SubscriptionStatusHandler>

    @Inject
    lateinit var configValidator: ConfigValidator

    @Inject
    lateinit var appPreferences: PushPreferenceUtils

    @Inject
    lateinit var trackingPrefs: TrackingPreferenceUtils


    @Inject
    lateinit var playServicesCheck: Lazy<CheckNotification>

    @Inject
    lateinit var dialogHelper: Lazy<IntentHelper>

    @Inject
    lateinit var channelBuilder: ChannelBuilder

    @Inject
    lateinit var pushDispatchers: PushDispatchers

    /**
     * Shared by every background call in this class, and created on first use. No call here
     * cancels it.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(pushDispatchers.io) }

    private val coroutineMainScope: CoroutineScope by lazy { CoroutineScope(pushDispatchers.main) }

    /**
     * The default for dispatcher reads pushDispatchers.main when the call is made, which works
     * because injection has already run in the constructor. The call returns at once, and the
     * outcome reaches only callback, through getToken.
     */
    fun init(
        jsonConfig: () -> String,
        icon16Up: Int,
        icon21Up: Int,
        appUDID: String? = null,
        token: (() -> String?)? = null,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null,
        isStaging: Boolean = false,
        notificationIconColor: Int = -1,
        language: String? = null,
        trackingSettings: (() -> String)? = null,
        startActivityName: String? = null,
        startIntent: Intent? = null,
        uriFlags: Int = 0,
        hmsSenderId: String? = null,
        firebaseAppInstanceNameForPushes: String? = null,
        notificationIconColorDark: Int = -1,
    ) {
        coroutineScope.launch {
            // When notifications are disabled, the big icon, icon color and text color are reset
            // to 0, and the small icons are left unchanged. -1 means unset for the dark color, so
            // it is skipped, but the plain color is written even when it is -1.
            if (areNotificationsEnabled()) {
                if (notificationIconColorDark != -1) {
                    setNotificationIconColorDark(notificationIconColorDark)
                }
                setNotificationIconColor(notificationIconColor)
                setNotificationSmallIcons(icon16Up, icon21Up)
            } else {
                clearStyleSettings()
            }

            when {
                // Only the first matching branch runs: startIntent wins over uriFlags, and
                // uriFlags wins over startActivityName. For example, startIntent null, uriFlags 0
                // and name "X" calls buildChannel("X"). When all three are absent, no channel is
                // built.
                startIntent != null -> {
                    // The channel is built from the intent itself, and the intent is then stored
                    // as its toUri(uriFlags) string.
                    appPreferences.startIntent = startIntent.also {
                        channelBuilder.buildChannel(it)
                    }.toUri(uriFlags)
                }
                uriFlags != 0 -> channelBuilder.buildChannel(uriFlags)
                startActivityName != null -> channelBuilder.buildChannel(startActivityName)
            }

            if (language != null) {
                appPreferences.appLanguage = language
            }
            // The lambda is evaluated here on the background scope, not on the caller's thread.
            if (trackingSettings != null) {
                trackingPrefs.save(trackingSettings())
            }
            // The config is saved before the token request, so a valid config is in preferences,
            // and sendFirstTime has run, by the time getToken starts.
            saveConfig(jsonConfig())

            initLifeCycleOwner()
            tokenHandler.get().getToken(
                appUDID,
                token,
                hmsSenderId,
                firebaseAppInstanceNameForPushes,
                isStaging,
                dispatcher,
                callback
            )
        }
    }

    internal fun clearStyleSettings() {
        setNotificationBigIcon(0)
        setNotificationIconColor(0)
        setNotificationTextColor(0)
    }

    /**
     * Registration is posted to the main scope because androidx lifecycle registries require
     * addObserver on the main thread. onStart is called directly only when the process is exactly
     * STARTED. RESUMED or any other state skips that call.
     */
    internal fun initLifeCycleOwner() {
        val handler = lifecycleHandler.get()
        coroutineMainScope.launch {
            if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.STARTED) {
                handler.onStart(ProcessLifecycleOwner.get())
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(handler)
        }
    }

    private fun isInitialized(): Boolean {
        return appPreferences.initialized
    }

    fun requestAllSubscriptionsGroups(
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: (List<List<PushGroupItemSub>>) -> Unit
    ) {
        // Groups are split at separators that have a non-empty label and follow at least one item.
        // Example: [A, sep "", B, sep "News", C] gives [[A,B],[C]], and a leading labelled
        // separator does not split. Separator items are never added, and empty groups are dropped
        // afterwards.
        when (isInitialized()) {
            true -> coroutineScope.launch {
                val config = appPreferences.config
                val subscriptions = pushHandler.get().getSubscriptions()
                var groups = mutableListOf(mutableListOf<PushGroupItemSub>())
                subscriptions.forEach {
                    if (it.type == "separator") {
                        // No titles for single one section
                        if (groups.last().size > 0 && it.label.isNotEmpty()) {
                            groups.add(mutableListOf())
                        }
                    } else {
                        // default is true only when the stored config has a push group with the
                        // same name marked default. A null config or no match gives false.
                        it.default = config?.pushGroups?.find { pushGroupItem ->
                            pushGroupItem.name == it.name
                        }?.default == true

                        groups.last().add(it)
                    }
                }
                groups = groups.filter { it.isNotEmpty() }.toMutableList()
                CoroutineScope(dispatcher).launch {
                    callback(groups)
                }
            }
            // When not initialized, the callback gets one group holding a single
            // default-constructed item instead of an empty list.
            false -> {
                Timber.d("Unity Push Api not initialized")
                CoroutineScope(dispatcher).launch {
                    callback(listOf(listOf(PushGroupItemSub())))
                }
            }
        }
    }

    fun requestAllSubscriptionsList(
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: (List<PushGroupItemSub>) -> Unit
    ) {
        when (isInitialized()) {
            true -> coroutineScope.launch {
                val subscriptions = pushHandler.get().getSubscriptions()

                CoroutineScope(dispatcher).launch {
                    callback(subscriptions)
                }
            }
            // Unlike the other methods, this fallback calls callback synchronously on the caller's
            // thread and ignores dispatcher.
            false -> {
                Timber.d("Unity Push Api not initialized")
                callback(emptyList())
            }
        }
    }

    /**
     * Requests a list of all push groups, which are currently subscribed to
     *
     * @return Collection of all subscriptions
     */
    fun getSubscribedPushGroupsList(): List<String> {
        // Runs synchronously on the caller's thread and skips the initialization check.
        return pushHandler.get().getPushGroupsList()
    }

    /**
     * The callback scope is created before the branch, so both paths deliver on dispatcher. When
     * not initialized, the callback gets true even though nothing was subscribed.
     */
    fun subscribeSingle(
        subscription: String,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val callbackScope = CoroutineScope(dispatcher)
        when (isInitialized()) {
            true -> coroutineScope.launch {
                val success = pushHandler.get().subscribeSingle(subscription)

                if (callback != null) {
                    callbackScope.launch { callback(success) }
                }
            }
            false -> {
                Timber.d("Unity Push Api not initialized")
                callbackScope.launch { callback?.invoke(true) }
            }
        }
    }

    /**
     * Same flow as subscribeSingle: uninitialized reports true, and a null callback turns the
     * result into fire-and-forget.
     */
    fun unsubscribeSingle(
        subscription: String,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val callbackScope = CoroutineScope(dispatcher)
        when (isInitialized()) {
            true -> coroutineScope.launch {
                val success = pushHandler.get().unsubscribeSingle(subscription)

                if (callback != null) {
                    callbackScope.launch { callback(success) }
                }
            }
            false -> {
                Timber.d("Unity Push Api not initialized")
                callbackScope.launch { callback?.invoke(true) }
            }
        }
    }


    /**
     * The whole list goes to the handler in one call. The fallback when not initialized is again
     * true.
     */
    fun setSubscriptions(
        subscriptions: List<String>,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val callbackScope = CoroutineScope(dispatcher)
        when (isInitialized()) {
            true -> coroutineScope.launch {
                val success = pushHandler.get().setSubscriptions(subscriptions)

                if (callback != null) {
                    callbackScope.launch { callback(success) }
                }
            }
            false -> {
                Timber.d("Unity Push Api not initialized")
                callbackScope.launch { callback?.invoke(true) }
            }
        }
    }

    /**
     * Each tracking method launches its own coroutine and returns at once. This class sets no
     * order between separate calls, and their effects are not visible to the caller right away.
     */
    fun setTrackingSettings(json: () -> String) {
        coroutineScope.launch { trackingPrefs.save(json()) }
    }

    fun addHeaderTrackingParam(key: String, value: String) {
        coroutineScope.launch { trackingPrefs.addHeaderParam(key, value) }
    }

    fun removeHeaderTrackingParam(key: String) {
        coroutineScope.launch { trackingPrefs.removeHeaderParam(key) }
    }

    fun clearHeaderTrackingParams() {
        coroutineScope.launch { trackingPrefs.clearHeaderParam() }
    }

    fun addStaticTrackingParam(key: String, value: String) {
        coroutineScope.launch { trackingPrefs.addTrackingParam(key, value) }
    }

    fun removeStaticTrackingParam(key: String) {
        coroutineScope.launch { trackingPrefs.removeTrackingParam(key) }
    }

    fun clearStaticTrackingParams() {
        coroutineScope.launch { trackingPrefs.clearTrackingParam() }
    }


    /**
     * Uses the same gate as the subscription calls, and an uninitialized API reports true to the
     * callback.
     */
    fun sendApnsSettings(
        token: String,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val callbackScope = CoroutineScope(dispatcher)
        when (isInitialized()) {
            true -> coroutineScope.launch {
                val apnsEnabled = pushHandler.get().sendApnsSettings(token)

                if (callback != null) {
                    callbackScope.launch { callback(apnsEnabled) }
                }
            }
            false -> {
                Timber.d("Unity Push Api not initialized")
                callbackScope.launch { callback?.invoke(true) }
            }
        }
    }

    /**
     * An invalid config is dropped silently: nothing is saved and sendFirstTime is not called.
     * This runs on the caller's thread, and every caller in this class invokes it from the
     * background scope.
     */
    internal fun saveConfig(json: String) {
        if (
            configValidator.isConfigValid(json)
        ) {
            appPreferences.saveConfig(json)
            tokenHandler.get().sendFirstTime()
        }
    }

    fun updateConfiguration(jsonConfig: () -> String) {
        coroutineScope.launch { saveConfig(jsonConfig()) }
    }

    /**
     * Only the stored language changes here. The handler re-syncs subscriptions unless
     * updateSubscriptions is false.
     */
    fun updateLanguage(language: String, updateSubscriptions: Boolean = true) {
        coroutineScope.launch {
            appPreferences.appLanguage = language
            if (updateSubscriptions) {
                pushHandler.get().switchLanguage()
            }
        }
    }


    fun switchLanguage(
        language: String,
        jsonConfig: String,
        updateSubscriptions: Boolean = true
    ) {
        // The language and config are stored before the handler switches, so it sees both new
        // values. An invalid config leaves the old one in place, but the switch still runs.
        coroutineScope.launch {
            appPreferences.appLanguage = language
            saveConfig(jsonConfig)
            if (updateSubscriptions) {
                pushHandler.get().switchLanguage()
            }
        }
    }

    fun updateSubscriptionStatus(onResume: Boolean = false, forceSend: Boolean = false) {
        // Runs synchronously on the caller's thread with no initialization check. onResume and
        // forceSend are passed straight through.
        subscriptionStatusHandler.get().sendIfRequired(onResume, forceSend)
    }
    fun sendToken(token: String) {
        coroutineScope.launch {
            pushHandler.get().forceTokenSend( token )
        }
    }
    /**
     * Synchronous; init calls it from the background scope.
     */
    fun areNotificationsEnabled() : Boolean {
        return playServicesCheck.get().areNotificationsEnabled()
    }

    fun provideSettingsIntent(): Intent = dialogHelper.get().getSettingsIntent()

    /**
     * Style setters write straight to preferences on the caller's thread. init and
     * clearStyleSettings use them as well, so a later call overrides the values init stored.
     */
    fun setNotificationIconColor(iconColor: Int) {
        appPreferences.iconColor = iconColor
    }

    fun setNotificationIconColorDark(iconColorDark: Int) {
        appPreferences.iconColorDark = iconColorDark
    }

    fun setNotificationTextColor(textColor: Int) {
        appPreferences.textColor = textColor
    }
    fun setNotificationTitleColor(titleColor: Int) {
        appPreferences.titleColor = titleColor
    }
    fun setNotificationBigIcon(iconBig: Int) {
        appPreferences.iconBig = iconBig
    }
    /**
     * Both resource ids are stored as given, with no check that they are non-zero.
     */
    internal fun setNotificationSmallIcons(
        icon16Up: Int,
        icon21Up: Int
    ) {
        appPreferences.icon16 = icon16Up
        appPreferences.icon21 = icon21Up
    }

    /**
     * Stored as given, with no initialization check, like the other setters.
     */
    fun setNotificationSound(on: Boolean) {
        appPreferences.notificationSound = on
    }
    fun setNotificationVibration(on: Boolean) {
        appPreferences.notificationVibration = on
    }
}
