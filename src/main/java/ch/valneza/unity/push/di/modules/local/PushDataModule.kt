/*
 * Supplies the push library's preferences, URL replacer, token and subscription handlers,
 * lifecycle observer, notification handler and Retrofit. Each is created once per component under
 * LibraryScope. PushPreferenceUtils feeds most of the other providers. URLReplacer feeds both the
 * tracking preferences and the notification builder. The lifecycle handler receives the same
 * SendTokenHandler and SubscriptionStatusHandler instances that the graph hands out elsewhere.
 * Context, ObjectConverter, AppInfoHelper, PushDispatchers, TokenProvider and the CoroutineScope
 * come from other modules or @Inject constructors.
 */
package ch.valneza.unity.push.di.modules.local

import android.content.Context
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.data.remote.web.tracking.TrackingManager
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository
import ch.valneza.unity.push.data.utils.AppInfoHelper
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.domain.PushTokenHandler
import ch.valneza.unity.push.domain.SendTokenHandler
import ch.valneza.unity.push.domain.SubscriptionStatusHandler
import ch.valneza.unity.push.domain.notification.ChannelBuilder
import ch.valneza.unity.push.domain.notification.NotificationHandler
import ch.valneza.unity.push.domain.validator.CheckNotification
import ch.valneza.unity.push.service.PushLiveCycleHandler
import ch.valneza.unity.push.ui.notification.NotificationBuilder
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The push library's objects that have no injectable constructor of their own. */
@Module
object PushDataModule {

    /**
     * This one scoped instance is what every provider below reads and writes for the token, config
     * and settings.
     */
    @Provides @LibraryScope
    fun providePushPreferences(context: Context, objectConverter: ObjectConverter) =
        PushPreferenceUtils(context, objectConverter)

    @Provides @LibraryScope
    fun providePushGroupPreferences(context: Context, objectConverter: ObjectConverter) =
        PushGroupPreferenceUtils(context, objectConverter)

    @Provides @LibraryScope
    fun provideUrlReplacer(context: Context, prefs: PushPreferenceUtils, appInfo: AppInfoHelper, check: CheckNotification) =
        URLReplacer(context, prefs, appInfo, check)

    @Provides @LibraryScope
    fun provideTrackingPreferences(context: Context, objectConverter: ObjectConverter, urlReplacer: URLReplacer, prefs: PushPreferenceUtils) =
        TrackingPreferenceUtils(context, objectConverter, urlReplacer, prefs)

    /**
     * PushTokenHandler is itself LibraryScope, so this handler and any other injection point share
     * a single token state.
     */
    @Provides @LibraryScope
    fun provideSendTokenHandler(tokenHandler: PushTokenHandler, prefs: PushPreferenceUtils, tokenProvider: TokenProvider) =
        SendTokenHandler(tokenHandler, prefs, tokenProvider)

    @Provides @LibraryScope
    fun provideSubscriptionStatusHandler(prefs: PushPreferenceUtils, apns: ApnsSettingsRepository, dispatchers: PushDispatchers) =
        SubscriptionStatusHandler(prefs, apns, dispatchers)

    /**
     * The observer gets the scoped handler instances, so token sends started from lifecycle events
     * and from elsewhere go through the same objects.
     */
    @Provides @LibraryScope
    fun provideLifecycleHandler(sendTokenHandler: SendTokenHandler, statusHandler: SubscriptionStatusHandler) =
        PushLiveCycleHandler(sendTokenHandler, statusHandler)

    @Provides @LibraryScope
    fun provideChannelBuilder(context: Context, prefs: PushPreferenceUtils, appInfo: AppInfoHelper) =
        ChannelBuilder(context, prefs, appInfo)

    @Provides @LibraryScope
    fun provideTrackingManager(objectConverter: ObjectConverter, dispatchers: PushDispatchers, context: Context) =
        TrackingManager(objectConverter, dispatchers, context)

    /**
     * NotificationBuilder is constructed inline rather than provided, so only this handler holds
     * it. It also receives the injected CoroutineScope.
     */
    @Provides @LibraryScope
    fun provideNotificationHandler(
        context: Context,
        channelBuilder: ChannelBuilder,
        prefs: PushPreferenceUtils,
        appInfo: AppInfoHelper,
        dispatchers: PushDispatchers,
        urlReplacer: URLReplacer,
        pushAppScope: CoroutineScope,
        trackingManager: TrackingManager,
        check: CheckNotification
    ) = NotificationHandler(
        NotificationBuilder(context, channelBuilder, prefs, appInfo, dispatchers, urlReplacer, pushAppScope),
        trackingManager,
        check
    )

    /**
     * Every push and tracking call names its full URL, so the base URL only has to be valid: the
     * stored config's back end, or a placeholder before a config is stored.
     */
    @Provides @LibraryScope
    fun provideRetrofit(prefs: PushPreferenceUtils): Retrofit {
        // The config is read only when Retrofit is first requested. Because the result is scoped,
        // a config stored later does not change this base URL for the rest of the component's
        // life.
        val config = prefs.config
        val base = (if (prefs.isStaging) config?.stagingUrl?.apiUrl else config?.productionUrl?.apiUrl)
            ?.takeIf { it.startsWith("http") } ?: "https://push.newsportal.example/"
        return Retrofit.Builder()
            .baseUrl(base.removeSuffix("/") + "/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }
}
