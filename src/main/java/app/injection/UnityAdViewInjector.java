/*
 * Fills a MyViewFragment with the objects it needs for its user agent, session, view models,
 * navigation, locale, tracking and Flutter engine group. inject casts the argument and passes it
 * to one private method, which assigns each field and returns the same instance. Most values come
 * from providers on the app or activity component. The two channel handlers and the ad manager
 * chain are built new on every injection.
 */
package app.injection;

import dagger.android.AndroidInjector;

import app.myview.channel.MyViewChannelHandler;
import app.myview.channel.MyViewVideoChannelHandler;
import ch.valneZa.i20Min.tmflutter.ads.MyViewAdManager;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideUnityTargetConfigFactory;
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel;
import channel.AdMethodChannelHandler;
import dagger.internal.Preconditions;
import myview.MyViewFragment;

public final class UnityAdViewInjector implements AndroidInjector {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public UnityAdViewInjector(AppComponent componentImpl, MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    injectMyViewFragment((MyViewFragment) instance);
  }

  private MyViewFragment injectMyViewFragment(MyViewFragment instance) {
    instance.userAgentUtils = Preconditions.checkNotNullFromComponent(componentImpl.appComponent.provideUserAgentUtils());
    instance.userSessionInfo = (session.UserSessionInfoImpl) componentImpl.userSessionInfoProvider.get();
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) componentImpl.viewModelFactoryProvider.get();
    // The navigator provider is read again for the root channel handler below; whether both reads
    // return the same object depends on that provider.
    instance.tmNavigator = (app.factory.Navigator) activityComponent.navigatorProvider.get();
    // Builds the root channel handler from the navigator, story preferences, ads manager, locale
    // manager, feed item store, a new MyViewAdManager, network utils and observable config values.
    // The MyViewAdManager in turn gets the main activity, the config provider, a new
    // UnityAdViewModel over four ad and preference dependencies, and the app dispatchers. Every
    // accessor result is null-checked, so any null binding makes the whole injection fail.
    instance.rootChannelHandler = new AdMethodChannelHandler((app.factory.Navigator) activityComponent.navigatorProvider.get(), AppComponent.storyPreferences(componentImpl), Preconditions.checkNotNullFromComponent(componentImpl.appComponent.provideAdsManager()), (ch.valneZa.i20Min.domain.locale.LocaleManager) componentImpl.localeManagerProvider.get(), (channel.FeedItemStore) componentImpl.feedItemStoreProvider.get(), new MyViewAdManager(activityComponent.mainActivity, Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getFirebaseConfigValuesProvider()), new UnityAdViewModel(Preconditions.checkNotNullFromComponent(BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(componentImpl.appComponent.baseUnityModule)), Preconditions.checkNotNullFromComponent(componentImpl.appComponent.provideDfpAdsCustomParametersBuilder()), Preconditions.checkNotNullFromComponent(componentImpl.appComponent.providePublisherProvidedIdProvider()), componentImpl.unityPreferenceUtils()), Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getAppDispatchers())), AppComponent.networkUtils(componentImpl), (ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues) componentImpl.firebaseConfigObservableValuesProvider.get());
    // This handler uses the same feed item store and tracking cache providers as the root handler
    // and as the tracking delegate set below.
    instance.myViewChannelHandler = new MyViewChannelHandler((ch.valneZa.i20Min.domain.locale.LocaleManager) componentImpl.localeManagerProvider.get(), Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getFirebaseConfigValuesProvider()), componentImpl.unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(componentImpl.appComponent.provideUnityBrivetroManager()), (channel.FeedItemStore) componentImpl.feedItemStoreProvider.get(), (app.tracking.MyViewTrackingCache) activityComponent.myViewTrackingCacheProvider.get());
    instance.myViewChannelVideoHandler = new MyViewVideoChannelHandler((app.tracking.VideoTrackingCallback) activityComponent.videoTrackingCallbackProvider.get());
    instance.localeManager = (ch.valneZa.i20Min.domain.locale.LocaleManager) componentImpl.localeManagerProvider.get();
    instance.myViewTrackingDelegate = (app.tracking.MyViewTrackingCache) activityComponent.myViewTrackingCacheProvider.get();
    instance.flutterEngineGroup = (io.flutter.embedding.engine.FlutterEngineGroup) componentImpl.flutterEngineGroupProvider.get();
    return instance;
  }
}
