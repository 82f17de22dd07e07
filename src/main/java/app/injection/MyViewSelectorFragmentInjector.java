/*
 * Injects a MyViewSelectorFragment, which besides its plain fields receives a root channel handler
 * assembled here and a Flutter engine group. The simple fields are set first from the core and app
 * components and the activity's navigator; the rest of the method gathers the pieces of an
 * AdMethodChannelHandler. That handler needs a MyViewAdManager, which in turn needs a
 * UnityAdViewModel built from ad-targeting configuration, so construction runs from the innermost
 * object outwards. Every core component lookup is null-checked, and the cast of the argument
 * throws ClassCastException for any other type.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import app.factory.Navigator;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.tmflutter.ads.MyViewAdManager;
import ch.valneZa.i20Min.tmflutter.ui.interfaceSelector.MyViewSelectorFragment;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideUnityTargetConfigFactory;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import channel.AdMethodChannelHandler;
import channel.FeedItemStore;
import ch.valneZa.i20Min.domain.locale.LocaleManager;
import myview.MyViewHeaderProvider;
import session.UserSessionInfoImpl;

public final class MyViewSelectorFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public MyViewSelectorFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final void inject(Object o) {
        MyViewSelectorFragment instance = (MyViewSelectorFragment) o;
        UserAgentUtils provideUserAgentUtils = this.component.appComponent.provideUserAgentUtils();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUserAgentUtils);
        instance.userAgentUtils = provideUserAgentUtils;
        AppComponent appComponent = this.component;
        instance.userSessionInfo = (UserSessionInfoImpl) appComponent.userSessionInfoProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        // The navigator provider is queried twice, once for tmNavigator and again below for the
        // channel handler, each through its own get call.
        instance.tmNavigator = (Navigator) this.activityComponent.navigatorProvider.get();
        instance.localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
        Navigator navigator = (Navigator) this.activityComponent.navigatorProvider.get();
        // storyPreferences returns the MyViewHeaderProvider that the channel handler takes as its
        // second argument.
        MyViewHeaderProvider storyPreferences = AppComponent.storyPreferences(appComponent);
        UnityAdsManager provideAdsManager = appComponent.appComponent.provideAdsManager();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideAdsManager);
        // The locale manager is fetched again for the handler, separately from the localeManager
        // field set above.
        LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
        FeedItemStore feedItemStore = (FeedItemStore) appComponent.feedItemStoreProvider.get();
        FirebaseConfigValuesProvider firebaseConfigValuesProvider = appComponent.appComponent.getFirebaseConfigValuesProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(firebaseConfigValuesProvider);
        UnityTargetConfig provideUnityTargetConfig = BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(appComponent.appComponent.baseUnityModule);
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityTargetConfig);
        DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder = appComponent.appComponent.provideDfpAdsCustomParametersBuilder();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideDfpAdsCustomParametersBuilder);
        PublisherProvidedIdProvider providePublisherProvidedIdProvider = appComponent.appComponent.providePublisherProvidedIdProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(providePublisherProvidedIdProvider);
        UnityPreferenceUtils unityPreferenceUtils = appComponent.unityPreferenceUtils();
        // The ad view model is constructed with new instead of through viewModelFactory, and is
        // handed only to the ad manager below.
        UnityAdViewModel unityAdViewModel = new UnityAdViewModel(provideUnityTargetConfig, provideDfpAdsCustomParametersBuilder, providePublisherProvidedIdProvider, unityPreferenceUtils);
        AppDispatchers appDispatchers = appComponent.appComponent.getAppDispatchers();
        dagger.internal.Preconditions.checkNotNullFromComponent(appDispatchers);
        // MyViewAdManager receives the main activity held by the activity component, together with
        // remote config, the ad view model and the dispatchers.
        MyViewAdManager myViewAdManager = new MyViewAdManager(this.activityComponent.mainActivity, firebaseConfigValuesProvider, unityAdViewModel, appDispatchers);
        NetworkUtils networkUtils = AppComponent.networkUtils(appComponent);
        FirebaseConfigObservableValues firebaseConfigObservableValues = (FirebaseConfigObservableValues) appComponent.firebaseConfigObservableValuesProvider.get();
        // The handler receives the eight objects gathered above, in the order its constructor
        // declares them.
        instance.rootChannelHandler = new AdMethodChannelHandler(navigator, storyPreferences, provideAdsManager, localeManager, feedItemStore, myViewAdManager, networkUtils, firebaseConfigObservableValues);
        // The Flutter engine group comes from the app component's provider, so whether fragments
        // share one depends on how that provider is scoped.
        instance.flutterEngineGroup = (io.flutter.embedding.engine.FlutterEngineGroup) appComponent.flutterEngineGroupProvider.get();
    }
}
