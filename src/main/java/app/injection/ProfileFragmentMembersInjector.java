/*
 * Wires ten fields of a ProfileFragment from three sources: the activity component's providers,
 * the app component's providers and helper methods, and the base component held as
 * applicationComponent.appComponent. Every value read from the base component passes a null check,
 * so a null there throws part way through, leaving earlier fields set. The ad channel handler is
 * assembled here from freshly constructed parts.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import component.DaggerAppComponent;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.tmflutter.ads.MyViewAdManager;
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideUnityTargetConfigFactory;
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel;
import channel.AdMethodChannelHandler;
import channel.FeedItemStore;
import dagger.internal.Preconditions;
import app.factory.Navigator;
import gamification.GamificationManager;
import ch.valneZa.i20Min.domain.locale.LocaleManager;
import session.UserSessionInfoImpl;

public final class ProfileFragmentMembersInjector implements AndroidInjector {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public ProfileFragmentMembersInjector(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Throws ClassCastException for anything that is not a ProfileFragment.
    injectFragmentProfileFragment((ProfileFragment) instance);
  }

  private ProfileFragment injectFragmentProfileFragment(ProfileFragment instance) {
    // Every base-component lookup below needs applicationComponent.appComponent to be an
    // DaggerAppComponent, or this cast throws.
    DaggerAppComponent appComponentBase = applicationComponent.appComponent;
    // Assigned first, so a null user agent utility stops injection before any other field is set.
    instance.userAgentUtils = Preconditions.checkNotNullFromComponent(appComponentBase.provideUserAgentUtils());
    instance.userSessionInfo = (UserSessionInfoImpl) applicationComponent.userSessionInfoProvider.get();
    // This field and the handler below each make a separate navigator provider get call; they hold
    // one object only if that provider returns a shared instance.
    instance.tmNavigator = (Navigator) activityComponent.navigatorProvider.get();
    // The handler is built inside out: a UnityAdViewModel from target config, ad parameter
    // builder, publisher id provider and preference utils goes into a MyViewAdManager with the
    // main activity, config values and dispatchers, which joins the navigator, story preferences,
    // ads manager, locale manager, feed item store, network utils and observable config values.
    // Arguments evaluate left to right, so a failing null check stops the whole construction.
    instance.rootChannelHandler = new AdMethodChannelHandler((Navigator) activityComponent.navigatorProvider.get(), AppComponent.storyPreferences(applicationComponent), Preconditions.checkNotNullFromComponent(appComponentBase.provideAdsManager()), (LocaleManager) applicationComponent.localeManagerProvider.get(), (FeedItemStore) applicationComponent.feedItemStoreProvider.get(), new MyViewAdManager(activityComponent.mainActivity, Preconditions.checkNotNullFromComponent(appComponentBase.getFirebaseConfigValuesProvider()), new UnityAdViewModel(Preconditions.checkNotNullFromComponent(BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(appComponentBase.baseUnityModule)), Preconditions.checkNotNullFromComponent(appComponentBase.provideDfpAdsCustomParametersBuilder()), Preconditions.checkNotNullFromComponent(appComponentBase.providePublisherProvidedIdProvider()), applicationComponent.unityPreferenceUtils()), Preconditions.checkNotNullFromComponent(appComponentBase.getAppDispatchers())), AppComponent.networkUtils(applicationComponent), (FirebaseConfigObservableValues) applicationComponent.firebaseConfigObservableValuesProvider.get());
    // Unlike the base-component values, the engine group from the app provider is not
    // null-checked.
    instance.flutterEngineGroup = (io.flutter.embedding.engine.FlutterEngineGroup) applicationComponent.flutterEngineGroupProvider.get();
    instance.trackingManager = Preconditions.checkNotNullFromComponent(appComponentBase.provideUnityTrackingManager());
    instance.kilkayaTracking = Preconditions.checkNotNullFromComponent(appComponentBase.getKilkayaTracking());
    instance.gamification = (GamificationManager) activityComponent.gamificationManagerProvider.get();
    // This is a second get on the provider already used for the handler above.
    instance.fbConfigObservableValues = (FirebaseConfigObservableValues) applicationComponent.firebaseConfigObservableValuesProvider.get();
    // Set last, so any earlier failure leaves viewModelFactory unassigned.
    instance.viewModelFactory = (ViewModelProvider.Factory) applicationComponent.viewModelFactoryProvider.get();
    return instance;
  }
}
