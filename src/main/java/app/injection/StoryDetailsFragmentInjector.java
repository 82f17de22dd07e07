/*
 * Fills a StoryDetailsFragment's fields from three sources: the application component's providers
 * and static helpers, the base component reached through its appComponent field, and the activity
 * component. Some values are built new on each inject call, such as the ad state managers, the
 * comments repository, two use cases and several helpers. Others are resolved at once from
 * providers. The rest are wrapped with DoubleCheck.lazy, so their providers run only when the
 * fragment first needs them. The ticket provider is made once in the constructor and backs the
 * ticket bridge of every fragment this injector injects.
 */
package app.injection;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider;
import ch.valneZa.i20Min.utils.TDATrackingUtils;
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository;
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsStyleUseCase;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideUnityTargetConfigFactory;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import component.DaggerAppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.story2.ImmersiveIframeListener;
import app.tracking.StoryImpressionTracker;
import ticket.TicketJsBridge;
import ticket.TicketProvider;

public final class StoryDetailsFragmentInjector implements FragmentInjectorC {

    public final AppComponent component;
    public final MainActivityComponent parentComponent;
    /**
     * This provider is built once per injector. Each inject call wraps this same instance in a
     * fresh Lazy.
     */
    public final TicketProvider ticketService;

    public StoryDetailsFragmentInjector(AppComponent component, MainActivityComponent mainActivityComponent) {
        this.component = component;
        this.parentComponent = mainActivityComponent;
        // The three provider fields are read at construction time, so they must already be set on
        // the application component when this injector is created.
        this.ticketService = new TicketProvider(component.baseDataProvider, component.baseServiceProvider,
                component.baseContextProvider);
    }

    @Override
    public void inject(Object obj) {
        // Any other type throws ClassCastException. The cast of appComponentBase below likewise
        // requires DaggerAppComponent.
        StoryDetailsFragment fragment = (StoryDetailsFragment) obj;
        // Read once and reused for every direct lookup below. Each checkNotNullFromComponent call
        // throws NullPointerException on a null result, which stops injection and leaves later
        // fields unset.
        DaggerAppComponent componentBase = component.appComponent;
        // The target config comes from the base component's module through a static factory
        // method, not through a provider.
        fragment.unityTargetConfig = Preconditions.checkNotNullFromComponent(
                BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(componentBase.baseUnityModule));
        fragment.immersiveIframeListener = new ImmersiveIframeListener(
                Preconditions.checkNotNullFromComponent(componentBase.getAppDispatchers()));
        fragment.unityPreferenceUtils = component.unityPreferenceUtils();
        fragment.trackingManager = Preconditions.checkNotNullFromComponent(componentBase.provideUnityTrackingManager());
        fragment.unityBrivetroManager = Preconditions.checkNotNullFromComponent(componentBase.provideUnityBrivetroManager());
        // The config-values lookup is made several times in this method: here, for the next field,
        // for the comments repository and for the reactions use case. Each is a separate call on
        // the base component.
        fragment.videoPortalUseCase = new VideoPortalUseCase(
                Preconditions.checkNotNullFromComponent(componentBase.provideUnityFBConfigValuesProvider()));
        // This is one of two AdStateManager objects made per call, so this field and
        // adStateManager below never refer to the same manager.
        fragment.waterfallAdStateManager = new AdStateManager();
        fragment.unityFBConfigValuesProvider = Preconditions.checkNotNullFromComponent(
                componentBase.provideUnityFBConfigValuesProvider());
        // Unlike most direct lookups here, this result is not null-checked, so a null would be
        // stored as is.
        fragment.endpointConfigUtils = componentBase.provideEndpointConfigUtils();
        // Uses the same provider as vmCommentsFactory at the end. The two fields get the same
        // instance only if that provider returns one.
        fragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        fragment.dbLiveDataUtils = Preconditions.checkNotNullFromComponent(componentBase.provideDBLiveDataUtils());
        fragment.userAgentUtils = Preconditions.checkNotNullFromComponent(componentBase.provideUserAgentUtils());
        fragment.navigator = (app.factory.Navigator) parentComponent.navigatorProvider.get();
        fragment.adStateManager = new AdStateManager();
        fragment.customLoginWall = parentComponent.customLoginWall();
        fragment.preferenceUtils = Preconditions.checkNotNullFromComponent(componentBase.getPreferenceUtils());
        fragment.overlayLostGetFocusDelegate = Preconditions.checkNotNullFromComponent(componentBase.getUpdatesDelegate());
        fragment.firebaseConfigValuesProvider = Preconditions.checkNotNullFromComponent(
                componentBase.getFirebaseConfigValuesProvider());
        // The session value is cast to the concrete UserSessionInfoImpl class, so a binding to
        // another implementation throws ClassCastException.
        fragment.userSessionInfo = (session.UserSessionInfoImpl) component.userSessionInfoProvider.get();
        fragment.rateTracking = AppComponent.rateTracking(component);
        // Each DoubleCheck.lazy wrapper is new for this fragment and calls its provider at most
        // once, on its first get().
        fragment.trackCIM = DoubleCheck.lazy(parentComponent.trackCimProvider);
        fragment.kilkayaTracking = DoubleCheck.lazy(component.kilkayaTrackingProvider);
        fragment.trackMeta = DoubleCheck.lazy(component.trackMetaProvider);
        fragment.pageViewTracker = DoubleCheck.lazy(component.pageViewTrackerProvider);
        fragment.commentsTDATrackingManager = AppComponent.commentsTdaTrackingManager(component);
        // A new repository for each fragment. The service is resolved from its provider now, and
        // the remaining arguments come from base-component lookups and a static AppComponent
        // helper.
        fragment.commentValidateRepository = new UnityCommentsRepository((ch.valneza.unity.comments.data.remote.CommentsService) component.commentsServiceProvider.get(),
                Preconditions.checkNotNullFromComponent(componentBase.provideUnityDataConfig()),
                Preconditions.checkNotNullFromComponent(componentBase.provideUnityFBConfigValuesProvider()),
                Preconditions.checkNotNullFromComponent(componentBase.provideObjectToStringConverter()),
                AppComponent.commentsServiceHeaderProvider(component));
        fragment.preferences = (ch.valneza.unity.comments.data.local.CommentsPreferences) component.commentsPreferencesProvider.get();
        // The full-screen ads manager is resolved eagerly from the activity component and cast to
        // its concrete class.
        fragment.fullscreenAdsManager = (app.ads.FullscreenAdsManager) parentComponent.fullscreenAdsManagerProvider.get();
        fragment.unityTrackingManager = DoubleCheck.lazy(component.unityTrackingManagerProvider);
        fragment.articleFuctionStyleProvider = new ArticleFunctionStyleProvider();
        // The impression tracker gets its own new TDATrackingUtils instance on each inject call.
        fragment.recommenderTracking = new StoryImpressionTracker(
                Preconditions.checkNotNullFromComponent(componentBase.provideUnityBrivetroManager()), new TDATrackingUtils());
        fragment.schemeEvents = Preconditions.checkNotNullFromComponent(componentBase.getDesignSchemeUpdateEvent());
        // The bridge receives a Lazy over the injector's shared ticket provider, so no ticket
        // object is requested until the bridge first calls get().
        fragment.ticketJSBridge = new TicketJsBridge(DoubleCheck.lazy(ticketService));
        fragment.commentsReactionsStyleUseCase = new CommentsReactionsStyleUseCase(
                Preconditions.checkNotNullFromComponent(componentBase.provideUnityFBConfigValuesProvider()));
        fragment.gamification = DoubleCheck.lazy(parentComponent.gamificationProvider);
        fragment.articleActivityRepository = DoubleCheck.lazy(component.articleActivityRepositoryProvider);
        fragment.vmCommentsFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    }
}
