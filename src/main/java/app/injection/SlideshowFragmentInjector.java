/*
 * Injects a slideshow fragment in two layers. The fields of its fullscreen slideshow base class
 * are set first through that class's generated members injector; the subclass's own fields are
 * then assigned directly. Values come from the app component's providers, the base component and
 * the activity's navigator. A link style provider is constructed per injection, and the page view
 * tracker is deferred behind a lazy wrapper.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import component.DaggerAppComponent;
import ch.valneZa.i20Min.ui.slideshow.SlideshowFragment;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideUnityTargetConfigFactory;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowBaseFragment_MembersInjector;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SlideshowFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public SlideshowFragmentInjector(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException before any field is set.
        SlideshowFragment instance = (SlideshowFragment) target;
        DaggerAppComponent baseComponent = appComponent.appComponent;
        FullscreenSlideshowBaseFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        // The target config is read straight from the base component's unity module through its
        // factory method, and null throws NullPointerException.
        FullscreenSlideshowBaseFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(baseComponent.baseUnityModule)));
        FullscreenSlideshowBaseFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.provideUnityTrackingManager()));
        FullscreenSlideshowBaseFragment_MembersInjector.injectLinkStyle(instance, new LinkStyleProvider());
        FullscreenSlideshowBaseFragment_MembersInjector.injectUnityStoryService(instance, Preconditions.checkNotNullFromComponent(baseComponent.getUnityStoryService()));
        FullscreenSlideshowBaseFragment_MembersInjector.injectGoldLayerUseCase(instance, (GoldlayerPrebidUseCase) appComponent.goldlayerPrebidUseCaseProvider.get());
        FullscreenSlideshowBaseFragment_MembersInjector.injectUnityFBReValuesProvider(instance, Preconditions.checkNotNullFromComponent(baseComponent.provideUnityFBConfigValuesProvider()));
        // The subclass fields get a view model factory and config values provider of their own.
        // Both providers are queried again, so each field holds what its own call returns.
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        instance.dbLiveDataUtils = Preconditions.checkNotNullFromComponent(baseComponent.provideDBLiveDataUtils());
        instance.navigator = (app.factory.Navigator) activityComponent.navigatorProvider.get();
        instance.fbConfigValuesProvider = Preconditions.checkNotNullFromComponent(baseComponent.provideUnityFBConfigValuesProvider());
        // The tracker provider runs on the first get of the lazy wrapper, and that result is
        // reused afterwards.
        instance.pageViewTracker = DoubleCheck.lazy(appComponent.pageViewTrackerProvider);
    }
}
