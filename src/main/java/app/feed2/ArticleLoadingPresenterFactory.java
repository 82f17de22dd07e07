/*
 * Supplies ArticleLoadingPresenter instances to the Dagger graph by holding one Provider per
 * presenter dependency and resolving them all whenever a presenter is requested. The two create
 * overloads build the factory from either javax.inject or Dagger providers, converting the former
 * with asDaggerProvider. get() funnels the resolved values into newInstance, the only place in
 * this class that calls the presenter's constructor. No state is kept beyond the nine providers,
 * so repeated get() calls each construct a fresh presenter.
 */
package app.feed2;

import static dagger.internal.Providers.asDaggerProvider;

import ui.binding.BindingHolder;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import display.ArticleDisplayConfig;
import feeds.ArticleProcessor;
import lefthanded.LeftHandedDelegate;
import tracking.PageViewTracker;

public final class ArticleLoadingPresenterFactory implements Factory<ArticleLoadingPresenter> {
    /**
     * Field order differs from constructor parameter order. The constructor assigns by name, so
     * reordering these declarations is harmless, but argument positions in get() and newInstance
     * must follow the ArticleLoadingPresenter constructor.
     */
    public final Provider<LeftHandedDelegate> leftHandedDelegateProvider;
    public final Provider<BindingHolder> bindingHolderProvider;
    public final Provider<AppDispatchers> dispatchersProvider;
    public final Provider<UnityFBConfigValuesProvider> unityFbConfigProvider;
    public final Provider<ArticleDisplayConfig> displayConfigProvider;
    public final Provider<DeviceConfiguration> deviceConfigurationProvider;
    public final Provider<ArticleLoadingController> controllerProvider;
    public final Provider<PageViewTracker> pageViewTrackerProvider;
    public final Provider<ArticleProcessor> articleProcessorProvider;

    /**
     * Parameters are positional: provider binds the controller, provider2 the left-handed
     * delegate, and so on through provider9 for the article processor, matching newInstance's
     * order. Swapping two providers of different types fails to compile, because their type
     * arguments differ.
     */
    public ArticleLoadingPresenterFactory(Provider<ArticleLoadingController> provider, Provider<LeftHandedDelegate> provider2, Provider<DeviceConfiguration> provider3, Provider<PageViewTracker> provider4, Provider<BindingHolder> provider5, Provider<AppDispatchers> provider6, Provider<ArticleDisplayConfig> provider7, Provider<UnityFBConfigValuesProvider> provider8, Provider<ArticleProcessor> provider9) {
        this.controllerProvider = provider;
        this.leftHandedDelegateProvider = provider2;
        this.deviceConfigurationProvider = provider3;
        this.pageViewTrackerProvider = provider4;
        this.bindingHolderProvider = provider5;
        this.dispatchersProvider = provider6;
        this.displayConfigProvider = provider7;
        this.unityFbConfigProvider = provider8;
        this.articleProcessorProvider = provider9;
    }

    /**
     * Calls get() on every provider, in a fixed order, on each invocation. Whether a dependency is
     * shared or newly built depends on how its provider is bound, not on this factory.
     */
    @Override // javax.inject.Provider
    public ArticleLoadingPresenter get() {
        return newInstance(this.controllerProvider.get(), this.leftHandedDelegateProvider.get(), this.deviceConfigurationProvider.get(), this.pageViewTrackerProvider.get(), this.bindingHolderProvider.get(), this.dispatchersProvider.get(), this.displayConfigProvider.get(), this.unityFbConfigProvider.get(), this.articleProcessorProvider.get());
    }

    /**
     * Adapts plain javax.inject providers by wrapping each one with asDaggerProvider, then
     * delegates to the constructor with the arguments in the same order.
     */
    public static ArticleLoadingPresenterFactory create(javax.inject.Provider<ArticleLoadingController> javaxProvider, javax.inject.Provider<LeftHandedDelegate> javaxProvider2, javax.inject.Provider<DeviceConfiguration> javaxProvider3, javax.inject.Provider<PageViewTracker> javaxProvider4, javax.inject.Provider<BindingHolder> javaxProvider5, javax.inject.Provider<AppDispatchers> javaxProvider6, javax.inject.Provider<ArticleDisplayConfig> javaxProvider7, javax.inject.Provider<UnityFBConfigValuesProvider> javaxProvider8, javax.inject.Provider<ArticleProcessor> javaxProvider9) {
        return new ArticleLoadingPresenterFactory(asDaggerProvider(javaxProvider), asDaggerProvider(javaxProvider2), asDaggerProvider(javaxProvider3), asDaggerProvider(javaxProvider4), asDaggerProvider(javaxProvider5), asDaggerProvider(javaxProvider6), asDaggerProvider(javaxProvider7), asDaggerProvider(javaxProvider8), asDaggerProvider(javaxProvider9));
    }

    /**
     * Used when the caller already holds Dagger providers, so no wrapping is needed.
     */
    public static ArticleLoadingPresenterFactory create(Provider<ArticleLoadingController> provider, Provider<LeftHandedDelegate> provider2, Provider<DeviceConfiguration> provider3, Provider<PageViewTracker> provider4, Provider<BindingHolder> provider5, Provider<AppDispatchers> provider6, Provider<ArticleDisplayConfig> provider7, Provider<UnityFBConfigValuesProvider> provider8, Provider<ArticleProcessor> provider9) {
        return new ArticleLoadingPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Can be called without a factory instance to build a presenter from values the caller already
     * holds, in the presenter constructor's argument order.
     */
    public static ArticleLoadingPresenter newInstance(ArticleLoadingController articleLoadingController, LeftHandedDelegate leftHandedDelegate, DeviceConfiguration deviceConfiguration, PageViewTracker pageViewTracker, BindingHolder bindingHolder, AppDispatchers appDispatchers, ArticleDisplayConfig articleDisplayConfig, UnityFBConfigValuesProvider unityFBConfigValuesProvider, ArticleProcessor articleProcessor) {
        return new ArticleLoadingPresenter(articleLoadingController, leftHandedDelegate, deviceConfiguration, pageViewTracker, bindingHolder, appDispatchers, articleDisplayConfig, unityFBConfigValuesProvider, articleProcessor);
    }
}
