/*
 * Builds the push library's object graph from a MainModule and fills the fields of UnityPushApi,
 * PushMessagingService and TrackingWorker. Each dependency has a Provider, and most are wrapped in
 * DoubleCheck, so the component keeps one instance of each, made on first request. The context,
 * the dispatchers, the push preferences and Retrofit are the roots most others are built from.
 * Providers call each other only when asked, so the graph is built piece by piece as the injectTo
 * methods request it.
 */
package ch.valneza.unity.push.di.components.local;

import android.content.Context;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils;
import ch.valneza.unity.push.data.remote.web.api.PushApi;
import ch.valneza.unity.push.data.remote.web.api.TrackingApi;
import ch.valneza.unity.push.data.remote.web.token.TokenProvider;
import ch.valneza.unity.push.data.remote.web.tracking.TrackingManager;
import ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker;
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository;
import ch.valneza.unity.push.data.utils.AppInfoHelper;
import ch.valneza.unity.push.data.utils.ObjectConverter;
import ch.valneza.unity.push.data.utils.URLReplacer;
import ch.valneza.unity.push.di.modules.local.MainModule;
import ch.valneza.unity.push.di.modules.local.PushDataModule;
import ch.valneza.unity.push.di.modules.web.PushApiModule;
import ch.valneza.unity.push.domain.PushTokenHandler;
import ch.valneza.unity.push.domain.SendTokenHandler;
import ch.valneza.unity.push.domain.SubscriptionStatusHandler;
import ch.valneza.unity.push.domain.notification.ChannelBuilder;
import ch.valneza.unity.push.domain.notification.NotificationHandler;
import ch.valneza.unity.push.domain.utils.ConfigValidator;
import ch.valneza.unity.push.domain.validator.CheckNotification;
import ch.valneza.unity.push.service.PushLiveCycleHandler;
import ch.valneza.unity.push.service.PushMessagingService;
import ch.valneza.unity.push.ui.dialog.IntentHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

/** The push library's component, written by hand in the shape Dagger gives it. */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPushComponents {
  private DaggerPushComponents() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainModule mainModule;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // A null module fails at once with a NullPointerException.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public PushComponents build() {
      // Throws IllegalStateException naming MainModule when mainModule(...) was never called.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      return new PushComponentsImpl(mainModule);
    }
  }

  // Its provider fields are set once in initialize and not changed afterwards.
  private static final class PushComponentsImpl implements PushComponents {
    private Provider<Context> provideContextProvider;
    private Provider<PushDispatchers> providePushDispatchersProvider;
    private Provider<CoroutineScope> providePushAppScopeProvider;
    private Provider<ObjectConverter> objectConverterProvider;
    private Provider<PushPreferenceUtils> providePushPreferencesProvider;
    private Provider<PushGroupPreferenceUtils> providePushGroupPreferencesProvider;
    private Provider<AppInfoHelper> appInfoHelperProvider;
    private Provider<CheckNotification> checkNotificationProvider;
    private Provider<URLReplacer> provideUrlReplacerProvider;
    private Provider<TrackingPreferenceUtils> provideTrackingPreferencesProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<PushApi> providePushApiProvider;
    private Provider<TrackingApi> provideTrackingApiProvider;
    private Provider<ApnsSettingsRepository> apnsSettingsRepositoryProvider;
    private Provider<PushTokenHandler> pushTokenHandlerProvider;
    private Provider<TokenProvider> tokenProvider;
    private Provider<SendTokenHandler> provideSendTokenHandlerProvider;
    private Provider<SubscriptionStatusHandler> provideSubscriptionStatusHandlerProvider;
    private Provider<PushLiveCycleHandler> provideLifecycleHandlerProvider;
    private Provider<ChannelBuilder> provideChannelBuilderProvider;
    private Provider<TrackingManager> provideTrackingManagerProvider;
    private Provider<NotificationHandler> provideNotificationHandlerProvider;
    private Provider<ConfigValidator> configValidatorProvider;
    private Provider<IntentHelper> intentHelperProvider;

    private PushComponentsImpl(MainModule mainModule) {
      initialize(mainModule);
    }

    /**
     * The lambdas read the provider fields only when invoked, so every field must be set before
     * the first get. Each one is still assigned after the providers it uses.
     */
    private void initialize(final MainModule mainModule) {
      // The module's context is requested once and then shared by every provider that needs a
      // Context.
      this.provideContextProvider = DoubleCheck.provider(() -> mainModule.provideContext());
      this.providePushDispatchersProvider = DoubleCheck.provider(() -> mainModule.providePushDispatchers());
      // The app scope is built on the single dispatchers instance.
      this.providePushAppScopeProvider = DoubleCheck.provider(() -> mainModule.providePushAppScope(providePushDispatchersProvider.get()));
      // Not wrapped in DoubleCheck, so each get() makes a new ObjectConverter: the preferences,
      // the tracking preferences and the worker each hold their own.
      this.objectConverterProvider = () -> new ObjectConverter();
      // The URL replacer, tracking preferences, Retrofit, the repository and the handlers all read
      // this one PushPreferenceUtils instance.
      this.providePushPreferencesProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.providePushPreferences(provideContextProvider.get(), objectConverterProvider.get()));
      this.providePushGroupPreferencesProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.providePushGroupPreferences(provideContextProvider.get(), objectConverterProvider.get()));
      this.appInfoHelperProvider = DoubleCheck.provider(() -> new AppInfoHelper(provideContextProvider.get()));
      this.checkNotificationProvider = DoubleCheck.provider(() -> new CheckNotification(provideContextProvider.get()));
      this.provideUrlReplacerProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideUrlReplacer(provideContextProvider.get(), providePushPreferencesProvider.get(), appInfoHelperProvider.get(), checkNotificationProvider.get()));
      this.provideTrackingPreferencesProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideTrackingPreferences(provideContextProvider.get(), objectConverterProvider.get(), provideUrlReplacerProvider.get(), providePushPreferencesProvider.get()));
      // One Retrofit, built from the push preferences, serves both PushApi and TrackingApi.
      this.provideRetrofitProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideRetrofit(providePushPreferencesProvider.get()));
      this.providePushApiProvider = DoubleCheck.provider(() -> PushApiModule.INSTANCE.providePushApi(provideRetrofitProvider.get()));
      this.provideTrackingApiProvider = DoubleCheck.provider(() -> PushApiModule.INSTANCE.provideTrackingApi(provideRetrofitProvider.get()));
      // The same ApnsSettingsRepository goes to PushTokenHandler and to the subscription status
      // handler.
      this.apnsSettingsRepositoryProvider = DoubleCheck.provider(() -> new ApnsSettingsRepository(providePushPreferencesProvider.get(), providePushApiProvider.get(), checkNotificationProvider.get()));
      this.pushTokenHandlerProvider = DoubleCheck.provider(() -> new PushTokenHandler(providePushPreferencesProvider.get(), providePushGroupPreferencesProvider.get(), providePushApiProvider.get(), apnsSettingsRepositoryProvider.get(), providePushDispatchersProvider.get()));
      this.tokenProvider = DoubleCheck.provider(() -> new TokenProvider(providePushPreferencesProvider.get()));
      this.provideSendTokenHandlerProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideSendTokenHandler(pushTokenHandlerProvider.get(), providePushPreferencesProvider.get(), tokenProvider.get()));
      this.provideSubscriptionStatusHandlerProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideSubscriptionStatusHandler(providePushPreferencesProvider.get(), apnsSettingsRepositoryProvider.get(), providePushDispatchersProvider.get()));
      // Built from the two single instances above, so it shares their state with UnityPushApi's
      // tokenHandler and subscriptionStatusHandler.
      this.provideLifecycleHandlerProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideLifecycleHandler(provideSendTokenHandlerProvider.get(), provideSubscriptionStatusHandlerProvider.get()));
      this.provideChannelBuilderProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideChannelBuilder(provideContextProvider.get(), providePushPreferencesProvider.get(), appInfoHelperProvider.get()));
      this.provideTrackingManagerProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideTrackingManager(objectConverterProvider.get(), providePushDispatchersProvider.get(), provideContextProvider.get()));
      // Building the notification handler also pulls in the channel builder, tracking manager, URL
      // replacer and app scope.
      this.provideNotificationHandlerProvider = DoubleCheck.provider(() -> PushDataModule.INSTANCE.provideNotificationHandler(provideContextProvider.get(), provideChannelBuilderProvider.get(), providePushPreferencesProvider.get(), appInfoHelperProvider.get(), providePushDispatchersProvider.get(), provideUrlReplacerProvider.get(), providePushAppScopeProvider.get(), provideTrackingManagerProvider.get(), checkNotificationProvider.get()));
      // ConfigValidator and IntentHelper are unscoped, so each get() gives a new instance.
      this.configValidatorProvider = () -> new ConfigValidator(objectConverterProvider.get());
      this.intentHelperProvider = () -> new IntentHelper(provideContextProvider.get());
    }

    @Override
    public void injectTo(UnityPushApi api) {
      // DoubleCheck.lazy waits until the field's first get(). The wrapped providers are scoped, so
      // the value is the instance the rest of the graph uses.
      api.tokenHandler = DoubleCheck.lazy(provideSendTokenHandlerProvider);
      api.lifecycleHandler = DoubleCheck.lazy(provideLifecycleHandlerProvider);
      api.pushHandler = DoubleCheck.lazy(pushTokenHandlerProvider);
      api.subscriptionStatusHandler = DoubleCheck.lazy(provideSubscriptionStatusHandlerProvider);
      // These fields are resolved now, so injection creates the preferences, the tracking
      // preferences with their URL replacer and app info, the channel builder and the dispatchers.
      api.configValidator = configValidatorProvider.get();
      api.appPreferences = providePushPreferencesProvider.get();
      api.trackingPrefs = provideTrackingPreferencesProvider.get();
      api.playServicesCheck = DoubleCheck.lazy(checkNotificationProvider);
      // The lazy over the unscoped IntentHelper provider creates one IntentHelper on first get and
      // keeps it for this field.
      api.dialogHelper = DoubleCheck.lazy(intentHelperProvider);
      api.channelBuilder = provideChannelBuilderProvider.get();
      api.pushDispatchers = providePushDispatchersProvider.get();
    }

    @Override
    public void injectTo(PushMessagingService service) {
      // Resolved eagerly, so injecting the service builds the token handler, the notification
      // handler with everything it needs, and the token provider.
      service.tokenHandler = pushTokenHandlerProvider.get();
      service.notificationHandler = provideNotificationHandlerProvider.get();
      service.tokenProvider = tokenProvider.get();
    }

    @Override
    public void injectTo(TrackingWorker worker) {
      // The worker's TrackingApi comes from the same Retrofit as PushApi, and its tracking
      // preferences are the instance UnityPushApi got. Its ObjectConverter is a new one.
      worker.api = provideTrackingApiProvider.get();
      worker.objectConverter = objectConverterProvider.get();
      worker.pushDispatcher = providePushDispatchersProvider.get();
      worker.trackingPrefs = provideTrackingPreferencesProvider.get();
    }
  }
}
