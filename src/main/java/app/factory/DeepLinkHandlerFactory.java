/*
 * Builds ArticleNavigator objects for Dagger's injection graph. It stores one provider for each of
 * the navigator's forty-nine constructor arguments and resolves none of them until get() is
 * called. A caller obtains the factory through one of the two create overloads or the constructor,
 * which only store the providers. Each get() call then pulls one value from every provider in a
 * fixed order and passes them to newInstance, which calls the ArticleNavigator constructor. The
 * position of each dependency must match across the constructor, both create overloads, get() and
 * newInstance, because every argument list here is positional.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import app.tracking.InternalAnalyticsTracker;
import app.tracking.PushTrackingUtils;
import app.tracking2.VideoTrackingManager;
import app.tracking.ArticleOpenTracker;
import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider;
import ch.valneZa.i20Min.utils.StoryUrlUtils;
import ch.valneZa.i20Min.utils.TDATrackingUtils;
import ch.valneZa.i20Min.utils.filelog.FileLogger;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import session.UserSessionInfoImpl;
import app.tracking.EecTrackingManager;
import app.leser.LeserUrlProvider;
import app.widget.WidgetDataUseCase;
import cache.CacheStore;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.ads.CategorySelectionListener;
import app.feed3.RecyclerPoolController;
import ui.binding.BindingHolder;

/**
 * Implements Dagger's Factory so the component can ask it for an ArticleNavigator. The class keeps
 * no state besides the providers, each in a public final field set once in the constructor.
 * Whether two navigators share a dependency depends only on the scoping of the provider behind it,
 * not on anything in this class.
 */
public final class DeepLinkHandlerFactory implements Factory<ArticleNavigator> {
    /**
     * Supplies the MainActivity for the navigator's first slot. Because arguments are evaluated
     * left to right, this is the first provider get() resolves.
     */
    public final Provider<MainActivity> mainActivityProvider;

    /**
     * Second slot. Together with the two URL helpers that follow, it is resolved before any of the
     * per-feature handler providers.
     */
    public final Provider<DeepLinkDispatcher> deepLinkDispatcherProvider;

    /**
     * Third slot. It is a StoryUrlUtils instance delivered through the graph rather than
     * constructed here, so tests can substitute it by binding a different provider.
     */
    public final Provider<StoryUrlUtils> storyUrlUtilsProvider;

    /**
     * Fourth slot. It is the last of the four leading dependencies that come before the first
     * configuration value.
     */
    public final Provider<UrlParamsProcessor> urlParamsProcessorProvider;

    /**
     * Fifth slot. This is one of two providers typed FirebaseConfigValuesProvider, and
     * configProvider fills slot twenty-nine. The compiler accepts the two fields in either order,
     * so moving one of them in any argument list must be matched by hand in every other list of
     * this file.
     */
    public final Provider<FirebaseConfigValuesProvider> fbConfigProvider;

    /**
     * Begins the run of twenty-two handler providers in slots six to twenty-seven, from login
     * through one-log. Inserting a dependency anywhere in this run shifts every later slot by one
     * in all five argument lists.
     */
    public final Provider<LoginDeepLinkHandler> loginDeepLinkHandlerProvider;

    /**
     * Seventh slot. The login and logout handlers arrive as separate objects from separate
     * providers, and this factory never links them.
     */
    public final Provider<LogoutDeepLinkHandler> logoutDeepLinkHandlerProvider;

    /**
     * Eighth slot. If this provider throws during get(), the seven providers before it have
     * already been called and the later ones are never reached.
     */
    public final Provider<LoginSuccessDeepLinkHandler> loginSuccessDeepLinkHandlerProvider;

    /**
     * Ninth slot. This is a separate dependency from leserUrlProvider further down, and the two
     * are resolved independently of each other.
     */
    public final Provider<LeserDeepLinkHandler> leserDeepLinkHandlerProvider;

    public final Provider<RadioDeepLinkHandler> radioDeepLinkHandlerProvider;

    public final Provider<QuizDeepLinkHandler> quizDeepLinkHandlerProvider;

    /**
     * Twelfth slot, the middle of the handler run. Like every handler here, it is obtained afresh
     * from its provider on each get() call.
     */
    public final Provider<BetaTestDeepLinkHandler> betaTestDeepLinkHandlerProvider;

    public final Provider<GadgetsDeepLinkHandler> gadgetsDeepLinkHandlerProvider;

    public final Provider<CommentsHistoryDeepLinkHandler> commentsHistoryDeepLinkHandlerProvider;

    public final Provider<StatisticsDeepLinkHandler> statisticsDeepLinkHandlerProvider;

    public final Provider<LanguageDeepLinkHandler> languageDeepLinkHandlerProvider;

    /**
     * Seventeenth slot. The type name is used exactly as declared.
     */
    public final Provider<IxteTroDeepLinkHandler> ixteTroDeepLinkHandlerProvider;

    public final Provider<LifestyleDeepLinkHandler> lifestyleDeepLinkHandlerProvider;

    public final Provider<SettingsDeepLinkHandler> settingsDeepLinkHandlerProvider;

    /**
     * Twentieth slot. Its declared type is EmptyProduct, and the navigator receives whatever
     * object this provider returns for that type.
     */
    public final Provider<EmptyProduct> messengerDeepLinkHandlerProvider;

    public final Provider<MyViewDeepLinkHandler> myViewDeepLinkHandlerProvider;

    /**
     * Twenty-second slot. This is the only provider in the handler run whose type ends in
     * LinksHandler instead of DeepLinkHandler.
     */
    public final Provider<AndroidAppLinksHandler> androidAppLinksHandlerProvider;

    public final Provider<ProfileDeepLinkHandler> profileDeepLinkHandlerProvider;

    public final Provider<CockpitDeepLinkHandler> cockpitDeepLinkHandlerProvider;

    public final Provider<AuthorDeepLinkHandler> authorDeepLinkHandlerProvider;

    public final Provider<GoatWidgetDeepLinkHandler> goatWidgetDeepLinkHandlerProvider;

    /**
     * Twenty-seventh and last handler slot. Everything after it belongs to the non-handler group.
     */
    public final Provider<OneLogDeepLinkHandler> oneLogDeepLinkHandlerProvider;

    /**
     * First of the twenty-two providers in slots twenty-eight to forty-nine, which supply objects
     * other than link handlers.
     */
    public final Provider<UnityTrackingManager> unityTrackingManagerProvider;

    /**
     * Twenty-ninth slot. It is the second FirebaseConfigValuesProvider source, and the note on
     * fbConfigProvider explains why its position must be kept exactly. Callers may pass the same
     * provider object for both.
     */
    public final Provider<FirebaseConfigValuesProvider> configProvider;

    /**
     * Thirtieth slot. It has a distinct type from the two config providers around it, so the
     * compiler would report a misplacement of this one.
     */
    public final Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider;

    /**
     * Thirty-first slot. The push API is resolved on each get() call, like everything else here.
     */
    public final Provider<UnityPushApi> unityPushApiProvider;

    /**
     * Thirty-second slot. It opens the group of four providers whose field names start with tda,
     * and these carry four different types.
     */
    public final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

    /**
     * Thirty-third slot, typed VideoTrackingManager. The injected type decides what the navigator
     * receives, not the field name.
     */
    public final Provider<VideoTrackingManager> tdaTrackingManagerVideoProvider;

    /**
     * Thirty-fourth slot, typed BindingHolder. The navigator's matching parameter must accept that
     * type.
     */
    public final Provider<BindingHolder> tdaTrackingUtilsVideoProvider;

    /**
     * Thirty-fifth slot, typed PushTrackingUtils. It is the last of the tda-prefixed group.
     */
    public final Provider<PushTrackingUtils> tdaTrackingUtilsPushProvider;

    /**
     * Thirty-sixth slot, typed CacheStore. The factory neither reads from nor writes to the cache;
     * it only passes the object on.
     */
    public final Provider<CacheStore> teaserMediaCacheProvider;

    /**
     * Thirty-seventh slot. The internal tracker is a separate dependency from the Unity and EEC
     * tracking managers.
     */
    public final Provider<InternalAnalyticsTracker> internalAnalyticsTrackerProvider;

    /**
     * Thirty-eighth slot. PreferenceUtils is passed through unchanged.
     */
    public final Provider<PreferenceUtils> preferenceUtilsProvider;

    /**
     * Thirty-ninth slot. It carries the UnityRepository the navigator is built with.
     */
    public final Provider<UnityRepository> unityRepositoryProvider;

    /**
     * Fortieth slot, typed ArticleOpenTracker despite the field name.
     */
    public final Provider<ArticleOpenTracker> trackCIMProvider;

    /**
     * Forty-first slot. The field wraps a LeserUrlProvider inside a Dagger Provider, and get()
     * unwraps only the outer one.
     */
    public final Provider<LeserUrlProvider> leserUrlProvider;

    /**
     * Forty-second slot, typed CategorySelectionListener. The field name does not change which
     * binding Dagger supplies.
     */
    public final Provider<CategorySelectionListener> fullscreenAdsManagerProvider;

    /**
     * Forty-third slot. It requests the concrete UserSessionInfoImpl class, so the graph needs a
     * binding for that exact class.
     */
    public final Provider<UserSessionInfoImpl> userSessionInfoProvider;

    /**
     * Forty-fourth slot. The file logger is resolved like any other argument and gets no special
     * handling here.
     */
    public final Provider<FileLogger> fileLoggerProvider;

    /**
     * Forty-fifth slot. The style provider is itself a dependency object, not a Dagger provider.
     */
    public final Provider<ArticleFunctionStyleProvider> articleStyleProvider;

    /**
     * Forty-sixth slot. It carries the widget use case.
     */
    public final Provider<WidgetDataUseCase> widgetDataUseCaseProvider;

    /**
     * Forty-seventh slot. The EEC tracking manager is the third tracking manager type passed to
     * the navigator.
     */
    public final Provider<EecTrackingManager> eecTrackingManagerProvider;

    /**
     * Forty-eighth slot, typed RecyclerPoolController.
     */
    public final Provider<RecyclerPoolController> appRecyclerViewPoolControllerProvider;

    /**
     * Forty-ninth and final slot. Its get() runs last, after all forty-eight other providers have
     * returned.
     */
    public final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Stores the providers without calling any of them, so building the factory creates no
     * dependencies. No argument is checked for null, so a null provider shows up only as a
     * NullPointerException when get() reaches it.
     */
    public DeepLinkHandlerFactory(Provider<MainActivity> mainActivityProvider,
            Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
            Provider<StoryUrlUtils> storyUrlUtilsProvider,
            Provider<UrlParamsProcessor> urlParamsProcessorProvider,
            Provider<FirebaseConfigValuesProvider> fbConfigProvider,
            Provider<LoginDeepLinkHandler> loginDeepLinkHandlerProvider,
            Provider<LogoutDeepLinkHandler> logoutDeepLinkHandlerProvider,
            Provider<LoginSuccessDeepLinkHandler> loginSuccessDeepLinkHandlerProvider,
            Provider<LeserDeepLinkHandler> leserDeepLinkHandlerProvider,
            Provider<RadioDeepLinkHandler> radioDeepLinkHandlerProvider,
            Provider<QuizDeepLinkHandler> quizDeepLinkHandlerProvider,
            Provider<BetaTestDeepLinkHandler> betaTestDeepLinkHandlerProvider,
            Provider<GadgetsDeepLinkHandler> gadgetsDeepLinkHandlerProvider,
            Provider<CommentsHistoryDeepLinkHandler> commentsHistoryDeepLinkHandlerProvider,
            Provider<StatisticsDeepLinkHandler> statisticsDeepLinkHandlerProvider,
            Provider<LanguageDeepLinkHandler> languageDeepLinkHandlerProvider,
            Provider<IxteTroDeepLinkHandler> ixteTroDeepLinkHandlerProvider,
            Provider<LifestyleDeepLinkHandler> lifestyleDeepLinkHandlerProvider,
            Provider<SettingsDeepLinkHandler> settingsDeepLinkHandlerProvider,
            Provider<EmptyProduct> messengerDeepLinkHandlerProvider,
            Provider<MyViewDeepLinkHandler> myViewDeepLinkHandlerProvider,
            Provider<AndroidAppLinksHandler> androidAppLinksHandlerProvider,
            Provider<ProfileDeepLinkHandler> profileDeepLinkHandlerProvider,
            Provider<CockpitDeepLinkHandler> cockpitDeepLinkHandlerProvider,
            Provider<AuthorDeepLinkHandler> authorDeepLinkHandlerProvider,
            Provider<GoatWidgetDeepLinkHandler> goatWidgetDeepLinkHandlerProvider,
            Provider<OneLogDeepLinkHandler> oneLogDeepLinkHandlerProvider,
            Provider<UnityTrackingManager> unityTrackingManagerProvider,
            Provider<FirebaseConfigValuesProvider> configProvider,
            Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider,
            Provider<UnityPushApi> unityPushApiProvider,
            Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
            Provider<VideoTrackingManager> tdaTrackingManagerVideoProvider,
            Provider<BindingHolder> tdaTrackingUtilsVideoProvider,
            Provider<PushTrackingUtils> tdaTrackingUtilsPushProvider,
            Provider<CacheStore> teaserMediaCacheProvider,
            Provider<InternalAnalyticsTracker> internalAnalyticsTrackerProvider,
            Provider<PreferenceUtils> preferenceUtilsProvider,
            Provider<UnityRepository> unityRepositoryProvider,
            Provider<ArticleOpenTracker> trackCIMProvider,
            Provider<LeserUrlProvider> leserUrlProvider,
            Provider<CategorySelectionListener> fullscreenAdsManagerProvider,
            Provider<UserSessionInfoImpl> userSessionInfoProvider,
            Provider<FileLogger> fileLoggerProvider,
            Provider<ArticleFunctionStyleProvider> articleStyleProvider,
            Provider<WidgetDataUseCase> widgetDataUseCaseProvider,
            Provider<EecTrackingManager> eecTrackingManagerProvider,
            Provider<RecyclerPoolController> appRecyclerViewPoolControllerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        // Each final field must be assigned exactly once here, or the class does not compile. The
        // assignments follow the parameter order so each line is easy to match against its
        // parameter.
        this.mainActivityProvider = mainActivityProvider;
        this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
        this.storyUrlUtilsProvider = storyUrlUtilsProvider;
        this.urlParamsProcessorProvider = urlParamsProcessorProvider;
        // This field and configProvider below are assigned from separate parameters. Passing the
        // same provider object to both is allowed.
        this.fbConfigProvider = fbConfigProvider;
        this.loginDeepLinkHandlerProvider = loginDeepLinkHandlerProvider;
        this.logoutDeepLinkHandlerProvider = logoutDeepLinkHandlerProvider;
        this.loginSuccessDeepLinkHandlerProvider = loginSuccessDeepLinkHandlerProvider;
        this.leserDeepLinkHandlerProvider = leserDeepLinkHandlerProvider;
        this.radioDeepLinkHandlerProvider = radioDeepLinkHandlerProvider;
        this.quizDeepLinkHandlerProvider = quizDeepLinkHandlerProvider;
        this.betaTestDeepLinkHandlerProvider = betaTestDeepLinkHandlerProvider;
        this.gadgetsDeepLinkHandlerProvider = gadgetsDeepLinkHandlerProvider;
        this.commentsHistoryDeepLinkHandlerProvider = commentsHistoryDeepLinkHandlerProvider;
        this.statisticsDeepLinkHandlerProvider = statisticsDeepLinkHandlerProvider;
        this.languageDeepLinkHandlerProvider = languageDeepLinkHandlerProvider;
        this.ixteTroDeepLinkHandlerProvider = ixteTroDeepLinkHandlerProvider;
        this.lifestyleDeepLinkHandlerProvider = lifestyleDeepLinkHandlerProvider;
        this.settingsDeepLinkHandlerProvider = settingsDeepLinkHandlerProvider;
        // This field holds the EmptyProduct provider for slot twenty, keeping the name its
        // parameter has.
        this.messengerDeepLinkHandlerProvider = messengerDeepLinkHandlerProvider;
        this.myViewDeepLinkHandlerProvider = myViewDeepLinkHandlerProvider;
        this.androidAppLinksHandlerProvider = androidAppLinksHandlerProvider;
        this.profileDeepLinkHandlerProvider = profileDeepLinkHandlerProvider;
        this.cockpitDeepLinkHandlerProvider = cockpitDeepLinkHandlerProvider;
        this.authorDeepLinkHandlerProvider = authorDeepLinkHandlerProvider;
        this.goatWidgetDeepLinkHandlerProvider = goatWidgetDeepLinkHandlerProvider;
        this.oneLogDeepLinkHandlerProvider = oneLogDeepLinkHandlerProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
        this.configProvider = configProvider;
        this.firebaseConfigObservableValuesProvider = firebaseConfigObservableValuesProvider;
        this.unityPushApiProvider = unityPushApiProvider;
        this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
        this.tdaTrackingManagerVideoProvider = tdaTrackingManagerVideoProvider;
        this.tdaTrackingUtilsVideoProvider = tdaTrackingUtilsVideoProvider;
        this.tdaTrackingUtilsPushProvider = tdaTrackingUtilsPushProvider;
        this.teaserMediaCacheProvider = teaserMediaCacheProvider;
        this.internalAnalyticsTrackerProvider = internalAnalyticsTrackerProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.unityRepositoryProvider = unityRepositoryProvider;
        this.trackCIMProvider = trackCIMProvider;
        this.leserUrlProvider = leserUrlProvider;
        this.fullscreenAdsManagerProvider = fullscreenAdsManagerProvider;
        this.userSessionInfoProvider = userSessionInfoProvider;
        this.fileLoggerProvider = fileLoggerProvider;
        this.articleStyleProvider = articleStyleProvider;
        this.widgetDataUseCaseProvider = widgetDataUseCaseProvider;
        this.eecTrackingManagerProvider = eecTrackingManagerProvider;
        this.appRecyclerViewPoolControllerProvider = appRecyclerViewPoolControllerProvider;
        // After this assignment the factory cannot change. One instance can serve any number of
        // get() calls, since each call only reads the fields.
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * Dagger calls this whenever an ArticleNavigator is requested through this factory. Nothing is
     * cached here, so every call returns a new navigator.
     */
    @Override
    public ArticleNavigator get() {
        // Java evaluates these arguments left to right, so provider get() calls run in field
        // order, from the main activity through network utilities. If, for example, the fifteenth
        // provider (statistics) throws, providers one to fourteen have already been called, the
        // remaining thirty-four are skipped and no navigator is built.
        return newInstance(mainActivityProvider.get(), deepLinkDispatcherProvider.get(), storyUrlUtilsProvider.get(), urlParamsProcessorProvider.get(), fbConfigProvider.get(), loginDeepLinkHandlerProvider.get(), logoutDeepLinkHandlerProvider.get(), loginSuccessDeepLinkHandlerProvider.get(), leserDeepLinkHandlerProvider.get(), radioDeepLinkHandlerProvider.get(), quizDeepLinkHandlerProvider.get(), betaTestDeepLinkHandlerProvider.get(), gadgetsDeepLinkHandlerProvider.get(), commentsHistoryDeepLinkHandlerProvider.get(), statisticsDeepLinkHandlerProvider.get(), languageDeepLinkHandlerProvider.get(), ixteTroDeepLinkHandlerProvider.get(), lifestyleDeepLinkHandlerProvider.get(), settingsDeepLinkHandlerProvider.get(), messengerDeepLinkHandlerProvider.get(), myViewDeepLinkHandlerProvider.get(), androidAppLinksHandlerProvider.get(), profileDeepLinkHandlerProvider.get(), cockpitDeepLinkHandlerProvider.get(), authorDeepLinkHandlerProvider.get(), goatWidgetDeepLinkHandlerProvider.get(), oneLogDeepLinkHandlerProvider.get(), unityTrackingManagerProvider.get(), configProvider.get(), firebaseConfigObservableValuesProvider.get(), unityPushApiProvider.get(), tdaTrackingUtilsProvider.get(), tdaTrackingManagerVideoProvider.get(), tdaTrackingUtilsVideoProvider.get(), tdaTrackingUtilsPushProvider.get(), teaserMediaCacheProvider.get(), internalAnalyticsTrackerProvider.get(), preferenceUtilsProvider.get(), unityRepositoryProvider.get(), trackCIMProvider.get(), leserUrlProvider.get(), fullscreenAdsManagerProvider.get(), userSessionInfoProvider.get(), fileLoggerProvider.get(), articleStyleProvider.get(), widgetDataUseCaseProvider.get(), eecTrackingManagerProvider.get(), appRecyclerViewPoolControllerProvider.get(), networkUtilsProvider.get());
    }

    /**
     * Overload for callers that hold javax.inject providers. Each one is adapted with
     * asDaggerProvider, so the stored fields always have the dagger.internal type. The other
     * create overload takes dagger providers directly and skips the adapting.
     */
    public static DeepLinkHandlerFactory create(
            javax.inject.Provider<MainActivity> mainActivityProvider,
            javax.inject.Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
            javax.inject.Provider<StoryUrlUtils> storyUrlUtilsProvider,
            javax.inject.Provider<UrlParamsProcessor> urlParamsProcessorProvider,
            javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigProvider,
            javax.inject.Provider<LoginDeepLinkHandler> loginDeepLinkHandlerProvider,
            javax.inject.Provider<LogoutDeepLinkHandler> logoutDeepLinkHandlerProvider,
            javax.inject.Provider<LoginSuccessDeepLinkHandler> loginSuccessDeepLinkHandlerProvider,
            javax.inject.Provider<LeserDeepLinkHandler> leserDeepLinkHandlerProvider,
            javax.inject.Provider<RadioDeepLinkHandler> radioDeepLinkHandlerProvider,
            javax.inject.Provider<QuizDeepLinkHandler> quizDeepLinkHandlerProvider,
            javax.inject.Provider<BetaTestDeepLinkHandler> betaTestDeepLinkHandlerProvider,
            javax.inject.Provider<GadgetsDeepLinkHandler> gadgetsDeepLinkHandlerProvider,
            javax.inject.Provider<CommentsHistoryDeepLinkHandler> commentsHistoryDeepLinkHandlerProvider,
            javax.inject.Provider<StatisticsDeepLinkHandler> statisticsDeepLinkHandlerProvider,
            javax.inject.Provider<LanguageDeepLinkHandler> languageDeepLinkHandlerProvider,
            javax.inject.Provider<IxteTroDeepLinkHandler> ixteTroDeepLinkHandlerProvider,
            javax.inject.Provider<LifestyleDeepLinkHandler> lifestyleDeepLinkHandlerProvider,
            javax.inject.Provider<SettingsDeepLinkHandler> settingsDeepLinkHandlerProvider,
            javax.inject.Provider<EmptyProduct> messengerDeepLinkHandlerProvider,
            javax.inject.Provider<MyViewDeepLinkHandler> myViewDeepLinkHandlerProvider,
            javax.inject.Provider<AndroidAppLinksHandler> androidAppLinksHandlerProvider,
            javax.inject.Provider<ProfileDeepLinkHandler> profileDeepLinkHandlerProvider,
            javax.inject.Provider<CockpitDeepLinkHandler> cockpitDeepLinkHandlerProvider,
            javax.inject.Provider<AuthorDeepLinkHandler> authorDeepLinkHandlerProvider,
            javax.inject.Provider<GoatWidgetDeepLinkHandler> goatWidgetDeepLinkHandlerProvider,
            javax.inject.Provider<OneLogDeepLinkHandler> oneLogDeepLinkHandlerProvider,
            javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider,
            javax.inject.Provider<FirebaseConfigValuesProvider> configProvider,
            javax.inject.Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider,
            javax.inject.Provider<UnityPushApi> unityPushApiProvider,
            javax.inject.Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
            javax.inject.Provider<VideoTrackingManager> tdaTrackingManagerVideoProvider,
            javax.inject.Provider<BindingHolder> tdaTrackingUtilsVideoProvider,
            javax.inject.Provider<PushTrackingUtils> tdaTrackingUtilsPushProvider,
            javax.inject.Provider<CacheStore> teaserMediaCacheProvider,
            javax.inject.Provider<InternalAnalyticsTracker> internalAnalyticsTrackerProvider,
            javax.inject.Provider<PreferenceUtils> preferenceUtilsProvider,
            javax.inject.Provider<UnityRepository> unityRepositoryProvider,
            javax.inject.Provider<ArticleOpenTracker> trackCIMProvider,
            javax.inject.Provider<LeserUrlProvider> leserUrlProvider,
            javax.inject.Provider<CategorySelectionListener> fullscreenAdsManagerProvider,
            javax.inject.Provider<UserSessionInfoImpl> userSessionInfoProvider,
            javax.inject.Provider<FileLogger> fileLoggerProvider,
            javax.inject.Provider<ArticleFunctionStyleProvider> articleStyleProvider,
            javax.inject.Provider<WidgetDataUseCase> widgetDataUseCaseProvider,
            javax.inject.Provider<EecTrackingManager> eecTrackingManagerProvider,
            javax.inject.Provider<RecyclerPoolController> appRecyclerViewPoolControllerProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        // Adapting each provider does not reorder anything. The argument at position n still lands
        // in slot n, so the two same-typed config providers must appear here in the same order as
        // in the constructor.
        return new DeepLinkHandlerFactory(
                asDaggerProvider(mainActivityProvider),
                asDaggerProvider(deepLinkDispatcherProvider),
                asDaggerProvider(storyUrlUtilsProvider),
                asDaggerProvider(urlParamsProcessorProvider),
                asDaggerProvider(fbConfigProvider),
                asDaggerProvider(loginDeepLinkHandlerProvider),
                asDaggerProvider(logoutDeepLinkHandlerProvider),
                asDaggerProvider(loginSuccessDeepLinkHandlerProvider),
                asDaggerProvider(leserDeepLinkHandlerProvider),
                asDaggerProvider(radioDeepLinkHandlerProvider),
                asDaggerProvider(quizDeepLinkHandlerProvider),
                asDaggerProvider(betaTestDeepLinkHandlerProvider),
                asDaggerProvider(gadgetsDeepLinkHandlerProvider),
                asDaggerProvider(commentsHistoryDeepLinkHandlerProvider),
                asDaggerProvider(statisticsDeepLinkHandlerProvider),
                asDaggerProvider(languageDeepLinkHandlerProvider),
                asDaggerProvider(ixteTroDeepLinkHandlerProvider),
                asDaggerProvider(lifestyleDeepLinkHandlerProvider),
                asDaggerProvider(settingsDeepLinkHandlerProvider),
                asDaggerProvider(messengerDeepLinkHandlerProvider),
                asDaggerProvider(myViewDeepLinkHandlerProvider),
                asDaggerProvider(androidAppLinksHandlerProvider),
                asDaggerProvider(profileDeepLinkHandlerProvider),
                asDaggerProvider(cockpitDeepLinkHandlerProvider),
                asDaggerProvider(authorDeepLinkHandlerProvider),
                asDaggerProvider(goatWidgetDeepLinkHandlerProvider),
                asDaggerProvider(oneLogDeepLinkHandlerProvider),
                asDaggerProvider(unityTrackingManagerProvider),
                asDaggerProvider(configProvider),
                asDaggerProvider(firebaseConfigObservableValuesProvider),
                asDaggerProvider(unityPushApiProvider),
                asDaggerProvider(tdaTrackingUtilsProvider),
                asDaggerProvider(tdaTrackingManagerVideoProvider),
                asDaggerProvider(tdaTrackingUtilsVideoProvider),
                asDaggerProvider(tdaTrackingUtilsPushProvider),
                asDaggerProvider(teaserMediaCacheProvider),
                asDaggerProvider(internalAnalyticsTrackerProvider),
                asDaggerProvider(preferenceUtilsProvider),
                asDaggerProvider(unityRepositoryProvider),
                asDaggerProvider(trackCIMProvider),
                asDaggerProvider(leserUrlProvider),
                asDaggerProvider(fullscreenAdsManagerProvider),
                asDaggerProvider(userSessionInfoProvider),
                asDaggerProvider(fileLoggerProvider),
                asDaggerProvider(articleStyleProvider),
                asDaggerProvider(widgetDataUseCaseProvider),
                asDaggerProvider(eecTrackingManagerProvider),
                asDaggerProvider(appRecyclerViewPoolControllerProvider),
                asDaggerProvider(networkUtilsProvider));
    }

    /**
     * Overload for providers already of the dagger.internal type. They are handed to the
     * constructor unchanged, and no wrapper is added.
     */
    public static DeepLinkHandlerFactory create(
            Provider<MainActivity> mainActivityProvider,
            Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
            Provider<StoryUrlUtils> storyUrlUtilsProvider,
            Provider<UrlParamsProcessor> urlParamsProcessorProvider,
            Provider<FirebaseConfigValuesProvider> fbConfigProvider,
            Provider<LoginDeepLinkHandler> loginDeepLinkHandlerProvider,
            Provider<LogoutDeepLinkHandler> logoutDeepLinkHandlerProvider,
            Provider<LoginSuccessDeepLinkHandler> loginSuccessDeepLinkHandlerProvider,
            Provider<LeserDeepLinkHandler> leserDeepLinkHandlerProvider,
            Provider<RadioDeepLinkHandler> radioDeepLinkHandlerProvider,
            Provider<QuizDeepLinkHandler> quizDeepLinkHandlerProvider,
            Provider<BetaTestDeepLinkHandler> betaTestDeepLinkHandlerProvider,
            Provider<GadgetsDeepLinkHandler> gadgetsDeepLinkHandlerProvider,
            Provider<CommentsHistoryDeepLinkHandler> commentsHistoryDeepLinkHandlerProvider,
            Provider<StatisticsDeepLinkHandler> statisticsDeepLinkHandlerProvider,
            Provider<LanguageDeepLinkHandler> languageDeepLinkHandlerProvider,
            Provider<IxteTroDeepLinkHandler> ixteTroDeepLinkHandlerProvider,
            Provider<LifestyleDeepLinkHandler> lifestyleDeepLinkHandlerProvider,
            Provider<SettingsDeepLinkHandler> settingsDeepLinkHandlerProvider,
            Provider<EmptyProduct> messengerDeepLinkHandlerProvider,
            Provider<MyViewDeepLinkHandler> myViewDeepLinkHandlerProvider,
            Provider<AndroidAppLinksHandler> androidAppLinksHandlerProvider,
            Provider<ProfileDeepLinkHandler> profileDeepLinkHandlerProvider,
            Provider<CockpitDeepLinkHandler> cockpitDeepLinkHandlerProvider,
            Provider<AuthorDeepLinkHandler> authorDeepLinkHandlerProvider,
            Provider<GoatWidgetDeepLinkHandler> goatWidgetDeepLinkHandlerProvider,
            Provider<OneLogDeepLinkHandler> oneLogDeepLinkHandlerProvider,
            Provider<UnityTrackingManager> unityTrackingManagerProvider,
            Provider<FirebaseConfigValuesProvider> configProvider,
            Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider,
            Provider<UnityPushApi> unityPushApiProvider,
            Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
            Provider<VideoTrackingManager> tdaTrackingManagerVideoProvider,
            Provider<BindingHolder> tdaTrackingUtilsVideoProvider,
            Provider<PushTrackingUtils> tdaTrackingUtilsPushProvider,
            Provider<CacheStore> teaserMediaCacheProvider,
            Provider<InternalAnalyticsTracker> internalAnalyticsTrackerProvider,
            Provider<PreferenceUtils> preferenceUtilsProvider,
            Provider<UnityRepository> unityRepositoryProvider,
            Provider<ArticleOpenTracker> trackCIMProvider,
            Provider<LeserUrlProvider> leserUrlProvider,
            Provider<CategorySelectionListener> fullscreenAdsManagerProvider,
            Provider<UserSessionInfoImpl> userSessionInfoProvider,
            Provider<FileLogger> fileLoggerProvider,
            Provider<ArticleFunctionStyleProvider> articleStyleProvider,
            Provider<WidgetDataUseCase> widgetDataUseCaseProvider,
            Provider<EecTrackingManager> eecTrackingManagerProvider,
            Provider<RecyclerPoolController> appRecyclerViewPoolControllerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        // Creating the factory through this overload resolves nothing and only stores the
        // forty-nine providers, so it is cheap and cannot fail because of a missing dependency.
        return new DeepLinkHandlerFactory(
                mainActivityProvider,
                deepLinkDispatcherProvider,
                storyUrlUtilsProvider,
                urlParamsProcessorProvider,
                fbConfigProvider,
                loginDeepLinkHandlerProvider,
                logoutDeepLinkHandlerProvider,
                loginSuccessDeepLinkHandlerProvider,
                leserDeepLinkHandlerProvider,
                radioDeepLinkHandlerProvider,
                quizDeepLinkHandlerProvider,
                betaTestDeepLinkHandlerProvider,
                gadgetsDeepLinkHandlerProvider,
                commentsHistoryDeepLinkHandlerProvider,
                statisticsDeepLinkHandlerProvider,
                languageDeepLinkHandlerProvider,
                ixteTroDeepLinkHandlerProvider,
                lifestyleDeepLinkHandlerProvider,
                settingsDeepLinkHandlerProvider,
                messengerDeepLinkHandlerProvider,
                myViewDeepLinkHandlerProvider,
                androidAppLinksHandlerProvider,
                profileDeepLinkHandlerProvider,
                cockpitDeepLinkHandlerProvider,
                authorDeepLinkHandlerProvider,
                goatWidgetDeepLinkHandlerProvider,
                oneLogDeepLinkHandlerProvider,
                unityTrackingManagerProvider,
                configProvider,
                firebaseConfigObservableValuesProvider,
                unityPushApiProvider,
                tdaTrackingUtilsProvider,
                tdaTrackingManagerVideoProvider,
                tdaTrackingUtilsVideoProvider,
                tdaTrackingUtilsPushProvider,
                teaserMediaCacheProvider,
                internalAnalyticsTrackerProvider,
                preferenceUtilsProvider,
                unityRepositoryProvider,
                trackCIMProvider,
                leserUrlProvider,
                fullscreenAdsManagerProvider,
                userSessionInfoProvider,
                fileLoggerProvider,
                articleStyleProvider,
                widgetDataUseCaseProvider,
                eecTrackingManagerProvider,
                appRecyclerViewPoolControllerProvider,
                networkUtilsProvider);
    }

    /**
     * Builds a navigator from objects that are already resolved, with no providers involved. get()
     * goes through this method, so this is the only place in the file that calls the
     * ArticleNavigator constructor.
     */
    public static ArticleNavigator newInstance(MainActivity mainActivity,
            DeepLinkDispatcher deepLinkDispatcher, StoryUrlUtils storyUrlUtils,
            UrlParamsProcessor urlParamsProcessor, FirebaseConfigValuesProvider fbConfig,
            LoginDeepLinkHandler loginDeepLinkHandler,
            LogoutDeepLinkHandler logoutDeepLinkHandler,
            LoginSuccessDeepLinkHandler loginSuccessDeepLinkHandler,
            LeserDeepLinkHandler leserDeepLinkHandler, RadioDeepLinkHandler radioDeepLinkHandler,
            QuizDeepLinkHandler quizDeepLinkHandler, BetaTestDeepLinkHandler betaTestDeepLinkHandler,
            GadgetsDeepLinkHandler gadgetsDeepLinkHandler,
            CommentsHistoryDeepLinkHandler commentsHistoryDeepLinkHandler,
            StatisticsDeepLinkHandler statisticsDeepLinkHandler,
            LanguageDeepLinkHandler languageDeepLinkHandler,
            IxteTroDeepLinkHandler ixteTroDeepLinkHandler,
            LifestyleDeepLinkHandler lifestyleDeepLinkHandler,
            SettingsDeepLinkHandler settingsDeepLinkHandler, EmptyProduct messengerDeepLinkHandler,
            MyViewDeepLinkHandler myViewDeepLinkHandler,
            AndroidAppLinksHandler androidAppLinksHandler,
            ProfileDeepLinkHandler profileDeepLinkHandler,
            CockpitDeepLinkHandler cockpitDeepLinkHandler,
            AuthorDeepLinkHandler authorDeepLinkHandler,
            GoatWidgetDeepLinkHandler goatWidgetDeepLinkHandler,
            OneLogDeepLinkHandler oneLogDeepLinkHandler, UnityTrackingManager unityTrackingManager,
            FirebaseConfigValuesProvider config,
            FirebaseConfigObservableValues firebaseConfigObservableValues, UnityPushApi unityPushApi,
            TDATrackingUtils tdaTrackingUtils, VideoTrackingManager tdaTrackingManagerVideo,
            BindingHolder tdaTrackingUtilsVideo, PushTrackingUtils tdaTrackingUtilsPush,
            CacheStore teaserMediaCache, InternalAnalyticsTracker internalAnalyticsTracker,
            PreferenceUtils preferenceUtils, UnityRepository unityRepository,
            ArticleOpenTracker trackCIM, LeserUrlProvider leserUrlProvider,
            CategorySelectionListener fullscreenAdsManager, UserSessionInfoImpl userSessionInfo,
            FileLogger fileLogger, ArticleFunctionStyleProvider articleStyleProvider,
            WidgetDataUseCase widgetDataUseCase, EecTrackingManager eecTrackingManager,
            RecyclerPoolController appRecyclerViewPoolController, NetworkUtils networkUtils) {
        // Each call creates a new ArticleNavigator. No argument is checked or changed, so a null
        // or a swapped same-typed value such as fbConfig and config reaches the navigator's
        // constructor as given.
        return new ArticleNavigator(mainActivity, deepLinkDispatcher, storyUrlUtils, urlParamsProcessor, fbConfig, loginDeepLinkHandler, logoutDeepLinkHandler, loginSuccessDeepLinkHandler, leserDeepLinkHandler, radioDeepLinkHandler, quizDeepLinkHandler, betaTestDeepLinkHandler, gadgetsDeepLinkHandler, commentsHistoryDeepLinkHandler, statisticsDeepLinkHandler, languageDeepLinkHandler, ixteTroDeepLinkHandler, lifestyleDeepLinkHandler, settingsDeepLinkHandler, messengerDeepLinkHandler, myViewDeepLinkHandler, androidAppLinksHandler, profileDeepLinkHandler, cockpitDeepLinkHandler, authorDeepLinkHandler, goatWidgetDeepLinkHandler, oneLogDeepLinkHandler, unityTrackingManager, config, firebaseConfigObservableValues, unityPushApi, tdaTrackingUtils, tdaTrackingManagerVideo, tdaTrackingUtilsVideo, tdaTrackingUtilsPush, teaserMediaCache, internalAnalyticsTracker, preferenceUtils, unityRepository, trackCIM, leserUrlProvider, fullscreenAdsManager, userSessionInfo, fileLogger, articleStyleProvider, widgetDataUseCase, eecTrackingManager, appRecyclerViewPoolController, networkUtils);
    }
}
