/*
 * Builds the members injector of a full-screen Now player fragment from two components. create
 * checks the fragment, then hands ANowFullPlayerFragment_MembersInjector one provider per injected
 * member, in the order its create takes them. The network, tracking and view-model providers come
 * from the app component, and the Now navigator comes from the activity component. Base-component
 * bindings are passed as method references. The splash player, ad player and ad view cache come
 * from lambdas and a constructor reference, so every injection gets new ones, while the other
 * providers keep whatever scope their own component gives them.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.nowPlayer.domain.NowAdTagProvider;
import ch.valneZa.i20Min.nowPlayer.domain.NowImaSdkSettingsProvider;
import ch.valneZa.i20Min.nowPlayer.ui.adapter.NowAdViewCache;
import ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragment;
import ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragment_MembersInjector;
import ch.valneZa.i20Min.nowPlayer.ui.navigation.NowPlayerAppNavigator;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowAdPlayer;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSplashPlayer;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import component.DaggerAppComponent;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the injector of one full-screen Now player: the activity's Now navigator, the app's
 * network, tracking and view-model bindings, and a splash player, ad player and ad cache of its own.
 */
public final class ANowFullPlayerFragmentSubcomponentFactory implements AndroidInjector.Factory<ANowFullPlayerFragment> {
    /**
     * The app component gives the application-wide providers and, through its appComponent field,
     * the base component; the activity component gives the navigator, so the fragment is tied to
     * the activity whose component built this factory.
     */
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public ANowFullPlayerFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<ANowFullPlayerFragment> create(ANowFullPlayerFragment instance) {
        // A null fragment fails here with NullPointerException before any provider is read or any
        // player is built.
        Preconditions.checkNotNull(instance);
        DaggerAppComponent base = appComponent.appComponent;
        // Read once, so the provider handed to the injector and the one the splash player lambda
        // calls are the same object.
        Provider<UnityTrackingManager> tracking = appComponent.unityTrackingManagerProvider;
        // Arguments follow the parameter order of the members injector's create; the casts only
        // narrow the component's raw Provider fields. Each get() of the second-to-last lambda
        // builds a new ad player with its own tag provider and settings provider over the base
        // component's target config and preferences.
        MembersInjector<ANowFullPlayerFragment> injector = ANowFullPlayerFragment_MembersInjector.create(
                        (Provider<NetworkUtils>) appComponent.networkUtilsFactory,
                        (Provider<NowPlayerAppNavigator>) activityComponent.nowPlayerAppNavigatorProvider,
                        tracking,
                        base::provideUnityBrivetroManager,
                        base::unityTargetConfig,
                        (Provider<ViewModelProvider.Factory>) appComponent.viewModelFactoryProvider,
                        () -> new NowSplashPlayer(tracking.get()),
                        () -> new NowAdPlayer(new NowAdTagProvider(base.unityTargetConfig(), base.provideUnityPreferenceUtils()),
                                new NowImaSdkSettingsProvider(), base.getFirebaseConfigValuesProvider()),
                        NowAdViewCache::new);
        // The returned injector is a method reference: injecting the fragment calls injectMembers
        // on the members injector built by this create call, and a later create call builds a new
        // one.
        return injector::injectMembers;
    }
}
