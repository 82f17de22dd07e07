/*
 * Builds the activity-level object graph for one MainActivity and injects it into that activity.
 * The constructor wires per-activity providers on top of the parent AppComponent in dependency
 * order. It starts with one injector provider per fragment class, then the tracking delegates and
 * the route factories, then a scoped Navigator that many later providers receive. DoubleCheck
 * caches each scoped provider's first result, so every reader of that provider in this component
 * gets the same instance. inject then builds a class-to-injector map for
 * DispatchingAndroidInjector and fills the activity's fields, some as Lazy handles and some built
 * at once from the parent and base components. The constructor must finish before inject runs, and
 * inject accepts only a MainActivity.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import di.LoginWallModule;
import di.ActivityModule;
import di.CustomLoginWallFactory;
import app.activitymodule.ProvideFullscreenAdsManagerFactory;
import di.ActivityModule_ProvideGamificationFactory;
import app.activitymodule.ProvideTmnTrackerFactory;
import app.activitymodule.ProvideTrackCimFactory;
import app.analytics.IAnalyticsSdk2;
import component.DaggerAppComponent;
import app.consent.OneTrustManager;
import app.consentprompt.ConsentPromptFactory;
import ch.valneZa.design.events.DesignSchemeUpdateEvent;
import app.eec.EecTrackingManagerFactory;
import app.ads.FullscreenAdsManager;
import app.prompt.FullScreenPromptManager;
import app.fullscreenprompt.FullScreenPromptManagerFactory;
import gamification.GamificationManager;
import gamification.GamificationExplanationFactory;
import app.initializer.ActivityInitializers;
import app.injection.providers.OverviewFragmentInjectorProvider;
import app.injection.providers.VideoFragmentInjectorProvider;
import app.injection.providers.VideoPlaylistFragmentInjectorProvider;
import app.injection.providers.VideoPortalFragmentInjectorProvider;
import app.languagechooser.LanguageChooserFragment;
import app.leserphoto.LeserPhotoGalleryFragment;
import app.overlay2.CommentingOverlayController;
import app.overlay2.CustomOverlayHost;
import app.navigation.AuthorRouteFactory;
import app.navigation.CategoryRouteFactory;
import app.navigation.CockpitRouteFactory;
import app.navigation.CommentsRouteFactory;
import app.navigation.DeepLinkRouteFactory;
import app.navigation.HistoryRouteFactoryHolder;
import app.navigation.LanguageRouteFactory;
import app.navigation.LeserReporterRouteFactory;
import app.navigation.LoginRouteFactory;
import app.navigation.MusicRouteFactory;
import app.factory.Navigator;
import app.navigation3.NavigatorFactory;
import app.navigation.OverlayRouteFactory;
import app.navigation.PodcastRouteFactory;
import app.navigation.RatingRouteFactoryHolder;
import app.navigation.SearchRouteFactory;
import app.navigation.SettingsRouteFactory;
import app.navigation.ShareRouteFactory;
import app.navigation.SlideshowRouteFactory;
import app.navigation.StoryRouteFactory;
import app.navigation.UserRouteFactory;
import app.navigation.VideoRouteFactory;
import app.navigation.WeatherRouteFactory;
import app.navigation.WebRouteFactory;
import app.onboarding.OnboardingPromptFactory;
import overlay.OverlayLostGetFocusDelegate;
import app.overlay.TaltaFenOverlayManager;
import app.overlay.PocTabBarOverlayManager;
import app.overlay7.TaltaFenOverlayStore;
import app.overlay7.PocOverlayStore;
import app.overview.OverviewFragment;
import app.playlist.VideoPlaylistFragment;
import app.podcast.PodcastEpisodesFragment;
import app.preload.AdPreloader;
import app.promptconditions.PromptConditionsFactory;
import app.rating.RateAppManager;
import app.ratenavigation.RateAppNavigator;
import app.raterepository.RateAppRepository;
import app.ratestorage.RateAppStorage;
import app.feed3.RecyclerPoolController;
import app.recyclerpool.RecyclerViewPoolControllerFactory;
import app.shopconfig.ShopConfigFactory;
import app.shopping.ShoppingCheck;
import app.shopping.ShoppingCheckFactory;
import app.startup.InAppMessagingInitializer;
import app.startup.LifecycleObserverInitializer;
import app.startup.MediaPulseInitializer;
import app.storypager.StoryPagerFragment;
import app.tabs.CustomRootTabFragment;
import app.tabs.TabBarFragment;
import voicetest.VoiceTestGroupManager;
import app.tracking.InternalAnalyticsTracker;
import app.video.VideoFragment;
import app.mivetra.FailureOverlayBuilder;
import app.mivetra.SuccessOverlayBuilder;
import app.mivetra.MiveTraOverlayController;
import app.mivetra.VoiceOverlayBuilder;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList.SubcategoryOverlay;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment;
import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoDetailsFragment;
import ch.valneZa.i20Min.music.domain.media.MusicService;
import ch.valneZa.i20Min.music.ui.MusicNewFragment;
import ch.valneZa.i20Min.music.ui.podcasts.PodcastsFragment;
import ch.valneZa.i20Min.music.ui.podcasts.details.PodcastDetailsFragment;
import ch.valneZa.i20Min.music.ui.radio.RadioFragment;
import ch.valneZa.i20Min.navigation.NowPlayerAppNavigatorImpl;
import ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragment;
import ch.valneZa.i20Min.nowPlayer.ui.fragments.NowTabFragment;
import ch.valneZa.i20Min.rate.data.database.RateDataBase;
import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment;
import ch.valneZa.i20Min.tmflutter.ui.interfaceSelector.MyViewSelectorFragment;
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment;
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment;
import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;
import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment;
import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment;
import ch.valneZa.i20Min.ui.front.CategoryEmbedFragment;
import ch.valneZa.i20Min.ui.front.CategoryFragment;
import ch.valneZa.i20Min.ui.front.FrontFragment;
import ch.valneZa.i20Min.ui.front.FrontRootTabFragment;
import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment;
import ch.valneZa.i20Min.ui.lifestyle.LifestyleCustomTabFragment;
import ch.valneZa.i20Min.ui.loader.LoaderFragment;
import ch.valneZa.i20Min.ui.location.LocationPermissionFragment;
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment;
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment;
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;
import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment;
import ch.valneZa.i20Min.ui.menu.cockpit.WeatherFragment;
import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment;
import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment;
import ch.valneZa.i20Min.ui.menu.language.LanguageFragment;
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;
import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;
import ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdFragment;
import ch.valneZa.i20Min.ui.menu.statistic.StatisticFragment;
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment;
import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment;
import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment;
import ch.valneZa.i20Min.ui.music.MusicRootTabFragment;
import ch.valneZa.i20Min.ui.overlays.WebViewOverlayDialogFragment;
import ch.valneZa.i20Min.ui.rating.ContentRatingFragment;
import ch.valneZa.i20Min.ui.search.SearchFragment;
import ch.valneZa.i20Min.ui.share.ShareFragment;
import ch.valneZa.i20Min.ui.share.ShareNowPlayerDialogFragment;
import ch.valneZa.i20Min.ui.zephr.ZephrLoginWallNavigatorImpl;
import ch.valneZa.i20Min.ui.zephr.ZephrOverlayFragment;
import ch.valneZa.i20Min.di.modules.LoginWallModule_ProvideZephrWallFactory;
import ch.valneZa.i20Min.ui.slideshow.SlideshowFragment;
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment;
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider;
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider_Factory;
import ch.valneZa.i20Min.utils.TDATrackingUtils_Factory;
import ch.valneZa.i20Min.utils.filelog.FileLogger;
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;
import ch.valneZa.i20Min.video.ui.VideoChannelFragment;
import ch.valneZa.i20Min.video.ui.VideoPortalFragment;
import ch.valneZa.i20Min.widget.domain.service.WidgetNewsUpdateBigService;
import ch.valneZa.i20Min.widget.domain.service.WidgetNewsUpdateSmallService;
import ch.valneZa.i20Min.widget.providers.WidgetBigNewsListProvider;
import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment;
import ch.valneza.unity.comments.ui.StoryCommentsFragment;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.permission.PermissionManager_Factory;
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.firebase.events.data.LocalInAppEventsPreferences;
import ch.valneza.unity.firebase.events.domain.LocalVersionCheckFirebaseEvent;
import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager_Factory;
import ch.valneza.unity.leserreporter.ui.LeserReporterFragment;
import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment;
import ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationFragment;
import ch.valneza.unity.leserreporter.ui.permission.UnityLeserReporterPermissionHandler_Factory;
import ch.valneza.unity.leserreporter.ui.elvoNor.LeserReporterElvoNorFragment;
import ch.valneza.unity.leserreporter.ui.upload.LeserReporterUploadFragment;
import ch.valneza.unity.ui.base.di.BaseUnityModule;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.UserTestGroupService;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UserTestGroupRepository;
import ch.valneza.unitysdk.language.UnityMultiLanguageApi;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// Dagger subcomponent that injects MainActivity and provides the injectors of its fragments.
public final class MainActivityComponent implements MainActivityInjector {
    public final MainActivityComponent self = this;
    /**
     * Parent component whose providers feed the factories built in the constructor. Its own
     * appComponent field is the base DaggerAppComponent, which customLoginWall and inject use for
     * their null-checked getters.
     */
    public final AppComponent appComponent;
    /**
     * Module behind customLoginWallFactory and customLoginWall(). The login wall provider assigned
     * in the constructor does not use it; it builds a separate LoginWallModule of its own.
     */
    public final LoginWallModule loginWallModule;
    /**
     * The activity this component was created for. The now-player navigator lambda captures it
     * directly, while other factories reach it through mainActivityInstanceFactory or
     * activityProvider.
     */
    public final MainActivity mainActivity;
    /**
     * Fragment injector providers, one per fragment class that inject puts into the dispatcher's
     * map under that class. Each is constructed in the constructor with nothing but this component
     * as its argument.
     */
    public final ExtendedStoryCommentsFragmentInjectorProvider extendedStoryCommentsFragmentInjectorProvider;
    public final Provider storyCommentsFragmentInjectorProvider;
    public final Provider bottomCommentsReactionFragmentInjectorProvider;
    public final Provider frontRootTabFragmentInjectorProvider;
    public final Provider musicRootTabFragmentInjectorProvider;
    public final CustomRootTabFragmentInjectorProvider customRootTabFragmentInjectorProvider;
    public final LifestyleCustomTabFragmentInjectorProvider lifestyleCustomTabFragmentInjectorProvider;
    public final FrontFragmentInjectorProvider frontFragmentInjectorProvider;
    public final CategoryFragmentInjectorProvider categoryFragmentInjectorProvider;
    public final CategoryEmbedFragmentInjectorProvider categoryEmbedFragmentInjectorProvider;
    public final VideoPortalFragmentInjectorProvider videoPortalFragmentInjectorProvider;
    public final VideoFragmentInjectorProvider videoFragmentInjectorProvider;
    public final Provider videoChannelFragmentInjectorProvider;
    public final VideoPlaylistFragmentInjectorProvider videoPlaylistFragmentInjectorProvider;
    public final OverviewFragmentInjectorProvider overviewFragmentInjectorProvider;
    public final Provider cockpitFragmentInjectorProvider;
    public final Provider weatherFragmentInjectorProvider;
    public final Provider userProfileFragmentInjectorProvider;
    public final Provider userGamificationFragmentInjectorProvider;
    public final AvatarChooserFragmentInjectorProvider avatarChooserFragmentInjectorProvider;
    public final MapFullScreenFragmentInjectorProvider mapFullScreenFragmentInjectorProvider;
    public final Provider melsadexPlacementIdFragmentInjectorProvider;
    public final Provider hiddenSettingsFragmentInjectorProvider;
    public final Provider unityVideoViewFragmentInjectorProvider;
    public final Provider searchFragmentInjectorProvider;
    public final Provider appSettingsFragmentInjectorProvider;
    public final Provider webViewFragmentInjectorProvider;
    public final Provider storyDetailsFragmentInjectorProvider;
    public final StoryPagerFragmentInjectorProvider storyPagerFragmentInjectorProvider;
    public final Provider musicNewFragmentInjectorProvider;
    public final Provider radioFragmentInjectorProvider;
    public final PodcastsFragmentInjectorProvider podcastsFragmentInjectorProvider;
    public final PodcastDetailsFragmentInjectorProvider podcastDetailsFragmentInjectorProvider;
    public final PodcastEpisodesFragmentInjectorProvider podcastEpisodesFragmentInjectorProvider;
    public final LeserPhotoGalleryFragmentInjectorProvider leserPhotoGalleryFragmentInjectorProvider;
    public final Provider leserPhotoAlbumFragmentInjectorProvider;
    public final Provider leserPhotoDetailsFragmentInjectorProvider;
    public final Provider webViewOverlayDialogFragmentInjectorProvider;
    public final Provider locationPermissionFragmentInjectorProvider;
    public final Provider loaderFragmentInjectorProvider;
    public final SubcategoryOverlayInjectorProvider subcategoryOverlayInjectorProvider;
    public final ContentRatingFragmentInjectorProvider contentRatingFragmentInjectorProvider;
    public final SlideshowFragmentInjectorProvider slideshowFragmentInjectorProvider;
    public final ShareFragmentInjectorProvider shareFragmentInjectorProvider;
    public final MailgunDialogFragmentInjectorProvider mailgunDialogFragmentInjectorProvider;
    public final Provider statisticFragmentInjectorProvider;
    public final Provider commentsHistoryFragmentInjectorProvider;
    public final Provider ixteTroFragmentInjectorProvider;
    public final CustomOverlayFragmentInjectorProvider customOverlayFragmentInjectorProvider;
    public final Provider pocTabbarOverlayFragmentInjectorProvider;
    public final Provider rateAppDialogFragmentInjectorProvider;
    public final Provider languageFragmentInjectorProvider;
    public final LanguageChooserFragmentInjectorProvider languageChooserFragmentInjectorProvider;
    public final Provider myViewSelectorFragmentInjectorProvider;
    public final Provider profileFragmentInjectorProvider;
    public final Provider authorDetailsFragmentInjectorProvider;
    public final TabBarFragmentInjectorProvider tabBarFragmentInjectorProvider;
    public final Provider betaTestSettingsFragmentInjectorProvider;
    public final Provider taltaFenOverlayFragmentInjectorProvider;
    public final Provider leserReporterElvoNorFragmentInjectorProvider;
    public final Provider leserReporterPersonalInformationFragmentInjectorProvider;
    public final Provider leserReporterDescriptionFragmentInjectorProvider;
    public final Provider leserReporterUploadFragmentInjectorProvider;
    public final Provider leserReporterFragmentInjectorProvider;
    /**
     * Scoped eecTracking manager provider. NavigatorFactory receives this provider, and inject
     * hands it to the activity as a Lazy, so both reach one instance.
     */
    public final Provider eecTrackingManagerProvider;
    /**
     * The activity wrapped as a Dagger factory whose get() returns that same object. It is passed
     * wherever a factory of the activity is wanted: the Navigator, the shopping check, the
     * gamification manager and the prompt manager factories.
     */
    public final InstanceFactory mainActivityInstanceFactory;
    public final StoryRouteFactory storyRouteFactory;
    public final CategoryRouteFactory categoryRouteFactory;
    public final VideoRouteFactory videoRouteFactory;
    public final MusicRouteFactory musicRouteFactory;
    public final PodcastRouteFactory podcastRouteFactory;
    public final CockpitRouteFactory cockpitRouteFactory;
    public final WeatherRouteFactory weatherRouteFactory;
    public final UserRouteFactory userRouteFactory;
    public final SettingsRouteFactory settingsRouteFactory;
    public final SearchRouteFactory searchRouteFactory;
    public final WebRouteFactory webRouteFactory;
    public final SlideshowRouteFactory slideshowRouteFactory;
    public final ShareRouteFactory shareRouteFactory;
    public final OverlayRouteFactory overlayRouteFactory;
    public final LeserReporterRouteFactory leserReporterRouteFactory;
    public final AuthorRouteFactory authorRouteFactory;
    public final LanguageRouteFactory languageRouteFactory;
    public final CommentsRouteFactory commentsRouteFactory;
    public final LoginRouteFactory loginRouteFactory;
    /**
     * DoubleCheck over the same instance factory, so get() returns mainActivity. The trackCim,
     * fullscreen ads, recycler pool, share utils, permission manager, alert manager and permission
     * handler wiring take the activity from here.
     */
    public final Provider activityProvider;
    public final Provider trackCimProvider;
    public final Provider fullscreenAdsManagerProvider;
    public final Provider recyclerViewPoolControllerProvider;
    /**
     * Scoped Navigator. The activity, customLoginWall, the rate manager, both overlay managers,
     * the voice overlay and the TenantIdFragment injector all read this provider, so they share
     * the instance it caches.
     */
    public final Provider navigatorProvider;
    /**
     * Not wrapped in DoubleCheck, so this component caches no ShareUtils of its own. It is built
     * over the scoped activity and navigator providers and the parent's tracking providers.
     */
    public final ch.valneZa.i20Min.utils.ShareUtils_Factory shareUtilsFactory;
    /**
     * Scoped. Its lambda reads navigatorProvider only at the first get, so the now-player
     * navigator and the activity work through one Navigator.
     */
    public final Provider nowPlayerAppNavigatorProvider;
    /**
     * Unscoped: each get() goes straight to the module factory with no caching in this component.
     */
    public final Provider zephrLoginWallProvider;
    public final Provider permissionManagerProvider;
    public final Provider tmnTrackerProvider;
    public final Provider firebaseAlertManagerProvider;
    /**
     * Unscoped factory over the scoped navigator, consumed by ShoppingCheckFactory. The activity's
     * own login wall comes from customLoginWall() instead.
     */
    public final CustomLoginWallFactory customLoginWallFactory;
    public final ShopConfigFactory shopConfigFactory;
    public final Provider shoppingCheckProvider;
    /**
     * Scoped. inject hands its instance to the activity at once, and gamificationProvider is built
     * on this same provider.
     */
    public final Provider gamificationManagerProvider;
    public final PromptConditionsFactory promptConditionsFactory;
    public final OnboardingPromptFactory onboardingPromptFactory;
    /**
     * Scoped prompt manager built from the prompt conditions, onboarding and consent factories
     * assigned just before it.
     */
    public final Provider fullScreenPromptManagerProvider;
    /**
     * Scoped wrapper produced by the activity module over gamificationManagerProvider.
     */
    public final Provider gamificationProvider;
    /**
     * Scoped leser reporter permission handler over the scoped permission manager and activity
     * providers.
     */
    public final Provider permissionHandlerProvider;
    // Read by the MyView screens' injectors; assigned once MyView tracking has its classes.
    public Provider myViewTrackingCacheProvider;
    /**
     * Same pattern as myViewTrackingCacheProvider. It is a DoubleCheck provider, set in the
     * constructor, that builds one video tracking delegate from the app's tracking manager on its
     * first get.
     */
    public Provider videoTrackingCallbackProvider;

    /**
     * mainActivityModule is not kept in a field: only the trackCim, fullscreen ads, tmnTracker and
     * gamification factories read it, all here. Assignments run in dependency order. Java passes a
     * field's current value, so a provider read before its own assignment line would be passed as
     * null; for example, trackCimProvider takes activityProvider, which is assigned one line
     * before it.
     */
    public MainActivityComponent(AppComponent appComponent, LoginWallModule loginWallModule,
            ActivityModule mainActivityModule, MainActivity mainActivity) {
        this.appComponent = appComponent;
        this.loginWallModule = loginWallModule;
        this.mainActivity = mainActivity;
        // Injector providers come first. Each is handed only this component, and inject later maps
        // each one under its fragment class.
        extendedStoryCommentsFragmentInjectorProvider = new ExtendedStoryCommentsFragmentInjectorProvider(this);
        storyCommentsFragmentInjectorProvider = new SlideshowStateFactory(this);
        bottomCommentsReactionFragmentInjectorProvider = new BottomCommentsReactionFragmentSubcomponentFactoryProvider(this);
        frontRootTabFragmentInjectorProvider = new FragmentDependencyProvider5(this);
        musicRootTabFragmentInjectorProvider = new TertiaryServiceProvider(this);
        customRootTabFragmentInjectorProvider = new CustomRootTabFragmentInjectorProvider(this);
        lifestyleCustomTabFragmentInjectorProvider = new LifestyleCustomTabFragmentInjectorProvider(this);
        frontFragmentInjectorProvider = new FrontFragmentInjectorProvider(this);
        categoryFragmentInjectorProvider = new CategoryFragmentInjectorProvider(this);
        categoryEmbedFragmentInjectorProvider = new CategoryEmbedFragmentInjectorProvider(this);
        videoPortalFragmentInjectorProvider = new VideoPortalFragmentInjectorProvider(this, 1);
        videoFragmentInjectorProvider = new VideoFragmentInjectorProvider(this, 1);
        videoChannelFragmentInjectorProvider = new app.di4.UnityExternalEmailConfigProvider(this, 1);
        videoPlaylistFragmentInjectorProvider = new VideoPlaylistFragmentInjectorProvider(this, 1);
        overviewFragmentInjectorProvider = new OverviewFragmentInjectorProvider(this, 1);
        cockpitFragmentInjectorProvider = new app.di4.ApplicationProvider(this, 1);
        weatherFragmentInjectorProvider = new app.di4.UnityDataConfigProvider(this, 1);
        userProfileFragmentInjectorProvider = new app.di4.UnityTrackingManagerProvider(this, 1);
        userGamificationFragmentInjectorProvider = new app.di4.ApplicationContextProvider(this, 1);
        avatarChooserFragmentInjectorProvider = new AvatarChooserFragmentInjectorProvider(this);
        mapFullScreenFragmentInjectorProvider = new MapFullScreenFragmentInjectorProvider(this);
        melsadexPlacementIdFragmentInjectorProvider = new MelsadexPlacementIdFragmentInjectorFactoryProvider(this);
        hiddenSettingsFragmentInjectorProvider = new HiddenSettingsInjectorFactoryProvider(this);
        unityVideoViewFragmentInjectorProvider = new UnityVideoViewInjectorFactoryProvider(this);
        searchFragmentInjectorProvider = new SearchFragmentInjectorFactoryProvider(this);
        appSettingsFragmentInjectorProvider = new FragmentDependencyProvider4(this);
        webViewFragmentInjectorProvider = new DependencyProvider4(this);
        storyDetailsFragmentInjectorProvider = new DependencyProvider4K(this);
        storyPagerFragmentInjectorProvider = new StoryPagerFragmentInjectorProvider(this);
        musicNewFragmentInjectorProvider = new HistoryViewModelFactory(this);
        radioFragmentInjectorProvider = new ArticleDetailsViewModelFactory(this);
        podcastsFragmentInjectorProvider = new PodcastsFragmentInjectorProvider(this);
        podcastDetailsFragmentInjectorProvider = new PodcastDetailsFragmentInjectorProvider(this);
        podcastEpisodesFragmentInjectorProvider = new PodcastEpisodesFragmentInjectorProvider(this);
        leserPhotoGalleryFragmentInjectorProvider = new LeserPhotoGalleryFragmentInjectorProvider(this);
        leserPhotoAlbumFragmentInjectorProvider = new SecondaryServiceProvider(this);
        leserPhotoDetailsFragmentInjectorProvider = new QuaternaryServiceProvider(this);
        webViewOverlayDialogFragmentInjectorProvider = new WebViewOverlayInjectorFactoryProvider(this);
        locationPermissionFragmentInjectorProvider = new LocationPermissionInjectorFactoryProvider(this);
        loaderFragmentInjectorProvider = new LoaderFragmentInjectorFactoryProvider(this);
        subcategoryOverlayInjectorProvider = new SubcategoryOverlayInjectorProvider(this);
        contentRatingFragmentInjectorProvider = new ContentRatingFragmentInjectorProvider(this);
        slideshowFragmentInjectorProvider = new SlideshowFragmentInjectorProvider(this);
        shareFragmentInjectorProvider = new ShareFragmentInjectorProvider(this);
        mailgunDialogFragmentInjectorProvider = new MailgunDialogFragmentInjectorProvider(this);
        statisticFragmentInjectorProvider = new StatisticInjectorFactoryImplProvider(this);
        commentsHistoryFragmentInjectorProvider = new CommentsHistoryFragmentFactoryProvider(this);
        ixteTroFragmentInjectorProvider = new IxteTroFragmentSubcomponentFactoryProvider(this);
        customOverlayFragmentInjectorProvider = new CustomOverlayFragmentInjectorProvider(this);
        pocTabbarOverlayFragmentInjectorProvider = new DependencyProvider5(this);
        rateAppDialogFragmentInjectorProvider = new DependencyProvider5K(this);
        languageFragmentInjectorProvider = new ArticleViewModelFactory(this);
        languageChooserFragmentInjectorProvider = new LanguageChooserFragmentInjectorProvider(this);
        myViewSelectorFragmentInjectorProvider = new StatisticViewModelFactory(this);
        profileFragmentInjectorProvider = new ViewModelFactoryProvider(this);
        authorDetailsFragmentInjectorProvider = new SettingsViewModelFactory(this);
        tabBarFragmentInjectorProvider = new TabBarFragmentInjectorProvider(this);
        betaTestSettingsFragmentInjectorProvider = new BetaTestSettingsFragmentFactoryProvider(this);
        taltaFenOverlayFragmentInjectorProvider = new TaltaFenOverlayFragmentSubcomponentFactoryProvider(this);
        leserReporterElvoNorFragmentInjectorProvider = new QuinaryServiceProvider(this);
        leserReporterPersonalInformationFragmentInjectorProvider = new PersonalInformationInjectorFactoryProvider(this);
        leserReporterDescriptionFragmentInjectorProvider = new LeserReporterDescriptionFactoryProvider(this);
        leserReporterUploadFragmentInjectorProvider = new LeserReporterUploadSubcomponentFactoryProvider(this);
        leserReporterFragmentInjectorProvider = new LeserReporterFragmentFactoryProvider(this);
        // Local alias of the parent, captured by the lambdas below. Each lambda reads
        // unityTrackingManagerProvider only when its DoubleCheck first calls it, not during
        // construction.
        AppComponent component = this.appComponent;
        // DoubleCheck runs the lambda at most once per component, so every reader of this provider
        // shares one MyView tracking delegate. The tracking manager is fetched at that first get.
        myViewTrackingCacheProvider = DoubleCheck.provider(() -> new app.tracking.MyViewTrackingDelegate(
                (UnityTrackingManager) component.unityTrackingManagerProvider.get()));
        videoTrackingCallbackProvider = DoubleCheck.provider(() -> new app.tracking.MyViewVideoTrackingDelegate(
                (UnityTrackingManager) component.unityTrackingManagerProvider.get()));
        // Scoped over the app's tracking manager provider; it has to exist before NavigatorFactory
        // is built further down.
        eecTrackingManagerProvider = DoubleCheck.provider(
                new EecTrackingManagerFactory(component.unityTrackingManagerProvider));
        // InstanceFactory.create rejects a null activity with a NullPointerException. The same
        // factory object is stored in mainActivityInstanceFactory and wrapped again for
        // activityProvider.
        dagger.internal.Factory mainActivityFactory = InstanceFactory.create(mainActivity);
        this.mainActivityInstanceFactory = (InstanceFactory) mainActivityFactory;
        // One shared screen dependency provider from the parent feeds all nineteen route factories
        // below. Those route factories are plain objects, each handed to NavigatorFactory
        // positionally.
        Provider screenDependencies = component.screenDependenciesProvider;
        storyRouteFactory = new StoryRouteFactory(screenDependencies);
        categoryRouteFactory = new CategoryRouteFactory(screenDependencies);
        videoRouteFactory = new VideoRouteFactory(screenDependencies);
        musicRouteFactory = new MusicRouteFactory(screenDependencies);
        podcastRouteFactory = new PodcastRouteFactory(screenDependencies);
        cockpitRouteFactory = new CockpitRouteFactory(screenDependencies);
        weatherRouteFactory = new WeatherRouteFactory(screenDependencies);
        userRouteFactory = new UserRouteFactory(screenDependencies);
        settingsRouteFactory = new SettingsRouteFactory(screenDependencies);
        searchRouteFactory = new SearchRouteFactory(screenDependencies);
        webRouteFactory = new WebRouteFactory(screenDependencies);
        slideshowRouteFactory = new SlideshowRouteFactory(screenDependencies);
        shareRouteFactory = new ShareRouteFactory(screenDependencies);
        overlayRouteFactory = new OverlayRouteFactory(screenDependencies);
        leserReporterRouteFactory = new LeserReporterRouteFactory(screenDependencies);
        authorRouteFactory = new AuthorRouteFactory(screenDependencies);
        languageRouteFactory = new LanguageRouteFactory(screenDependencies);
        commentsRouteFactory = new CommentsRouteFactory(screenDependencies);
        // Login routes take more than the shared screen dependencies: the Firebase config and app
        // state providers as well.
        loginRouteFactory = new LoginRouteFactory(screenDependencies, component.firebaseConfigProvider,
                component.appStateProvider);
        // Must come before every provider below that takes activityProvider; trackCim on the next
        // line is the first of them.
        activityProvider = DoubleCheck.provider(mainActivityFactory);
        // Scoped trackCim tracker. tmnTrackerProvider later receives this same provider, so both
        // trackers work with one trackCim instance.
        trackCimProvider = DoubleCheck.provider(new ProvideTrackCimFactory(mainActivityModule, activityProvider,
                component.unityTrackingManagerProvider, component.cmiLoggerOverlayProvider));
        // Scoped. NavigatorFactory receives this provider, and inject resolves it at once for the
        // activity, so the first injection creates it if nothing else has.
        fullscreenAdsManagerProvider = DoubleCheck.provider(new ProvideFullscreenAdsManagerFactory(mainActivityModule,
                activityProvider, component.unityPreferenceUtilsFactory));
        // Scoped recycler pool controller. inject reads it twice, for the activity field and for
        // the preloader, and gets the same object both times.
        recyclerViewPoolControllerProvider = DoubleCheck.provider(
                new RecyclerViewPoolControllerFactory(activityProvider, component.firebaseConfigProvider));
        // Scoped, so the single Navigator per component is shared by the login wall, shopping
        // check, gamification and prompt factories, and by every place in inject that reads
        // navigatorProvider. Its arguments are positional. Any factory it takes (trackCim,
        // fullscreen ads, EEC, recycler pool) must already be assigned above, or it
        // receives null.
        navigatorProvider = DoubleCheck.provider(new NavigatorFactory(this.mainActivityInstanceFactory,
                component.deepLinkDispatcherFactory, component.storyUrlUtilsFactory,
                component.deepLinkResolverProvider, component.firebaseConfigProvider, storyRouteFactory,
                categoryRouteFactory, videoRouteFactory, musicRouteFactory, podcastRouteFactory, cockpitRouteFactory,
                weatherRouteFactory, userRouteFactory, settingsRouteFactory, searchRouteFactory, webRouteFactory,
                slideshowRouteFactory, shareRouteFactory, overlayRouteFactory, HistoryRouteFactoryHolder.INSTANCE,
                leserReporterRouteFactory, component.deepLinkRouteFactory, authorRouteFactory, languageRouteFactory,
                commentsRouteFactory, RatingRouteFactoryHolder.INSTANCE, loginRouteFactory,
                component.unityTrackingManagerProvider, component.firebaseConfigProvider,
                component.firebaseConfigObservableValuesProvider, component.routeConfigProvider,
                TDATrackingUtils_Factory.create(), component.navigationEventsProvider,
                null, component.mediaConfigProvider, component.userSettingsProvider,
                component.internalAnalyticsTrackerProvider, component.userAccountProvider,
                component.viewConfigProvider, trackCimProvider, component.adConfigFactory,
                fullscreenAdsManagerProvider, component.appLifecycleProvider, component.fileLoggerProvider,
                ArticleFunctionStyleProvider_Factory.create(), null, eecTrackingManagerProvider,
                recyclerViewPoolControllerProvider, component.networkUtilsFactory));
        // The Now player's navigator works through the scoped Navigator, so it must follow it.
        nowPlayerAppNavigatorProvider = DoubleCheck.provider((Provider) () -> new NowPlayerAppNavigatorImpl(mainActivity,
                (Navigator) navigatorProvider.get(), (UnityTrackingManager) component.unityTrackingManagerProvider.get()));
        // The Zephr login wall of the share sheet and the statistics: unscoped, a wall per screen. Its
        // navigator opens the wall's overlays through the scoped Navigator, so it must follow it.
        Provider zephrNavigatorProvider = DoubleCheck.provider((Provider) () -> new ZephrLoginWallNavigatorImpl(
                (Navigator) navigatorProvider.get()));
        // The share screens' utils (the share screen and the Now player's share sheet).
        shareUtilsFactory = ch.valneZa.i20Min.utils.ShareUtils_Factory.create(activityProvider,
                component.storyUrlUtilsFactory, navigatorProvider, component.unityTrackingManagerProvider,
                component.tdaTrackingManagerProvider, ch.valneza.unity.ui.misc.share.WhatsAppUtils_Factory.create());
        // Each get() builds a new wall through a freshly made LoginWallModule rather than the
        // loginWallModule field. All of those walls still share the one navigator cached by
        // zephrNavigatorProvider. A new AppDispatchersProvider is also created just for this
        // factory.
        zephrLoginWallProvider = LoginWallModule_ProvideZephrWallFactory.create(
                new ch.valneZa.i20Min.di.modules.LoginWallModule(), zephrNavigatorProvider,
                component.userJourneyUseCaseProvider, new AppDispatchersProvider(component.appComponent),
                component.firebaseConfigProvider);
        // Scoped. The activity's Lazy permission manager and permissionHandlerProvider below reach
        // the same instance.
        permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(activityProvider));
        // Scoped. It reuses trackCimProvider, which therefore has to be assigned first, together
        // with the parent's tracking, page view and Firebase config providers.
        tmnTrackerProvider = DoubleCheck.provider(new ProvideTmnTrackerFactory(mainActivityModule,
                component.unityTrackingManagerProvider, trackCimProvider, component.tdaTrackingManagerProvider,
                component.pageViewTrackerProvider, component.firebaseConfigProvider));
        // Scoped alert manager over the activity and the tracking manager. inject fetches it to
        // build the version-check event, so it is created during the first injection.
        firebaseAlertManagerProvider = DoubleCheck.provider(
                FirebaseAlertManager_Factory.create(activityProvider, component.unityTrackingManagerProvider));
        // Takes the scoped navigator provider, so it has to follow navigatorProvider.
        customLoginWallFactory = new CustomLoginWallFactory(loginWallModule, navigatorProvider,
                component.firebaseConfigProvider);
        // Unscoped wrapper over the parent's shop config provider; ShoppingCheckFactory on the
        // next line receives it.
        shopConfigFactory = new ShopConfigFactory(component.shopConfigProvider);
        // Scoped. It is built from the login wall and shop config factories above, so both must
        // already be assigned. The activity receives the instance at once in inject.
        shoppingCheckProvider = DoubleCheck.provider(new ShoppingCheckFactory(component.firebaseConfigProvider,
                customLoginWallFactory, component.appStateProvider, component.experimentConfigFactory,
                component.userSessionInfoProvider, shopConfigFactory, this.mainActivityInstanceFactory,
                null, component.unityTrackingManagerProvider));
        // Needs navigatorProvider already assigned. gamificationProvider below depends on
        // this scoped manager, so the tracker and the activity share one manager.
        this.gamificationManagerProvider = DoubleCheck.provider(new GamificationExplanationFactory(
                this.mainActivityInstanceFactory, component.firebaseConfigObservableValuesProvider, navigatorProvider,
                component.preferenceUtilsProvider, new AppDispatchersProvider(component.appComponent),
                component.appCoroutineScopeProvider, component.gamificationRepositoryProvider));
        // Unscoped factory over the scoped navigator, the Firebase config and the prompt
        // preferences; it must follow navigatorProvider.
        this.promptConditionsFactory = new PromptConditionsFactory(navigatorProvider, component.firebaseConfigProvider,
                component.unityPreferenceUtilsFactory, component.promptPreferencesProvider);
        // Unscoped, over the scoped navigator and the parent's onboarding config.
        onboardingPromptFactory = new OnboardingPromptFactory(navigatorProvider, component.onboardingConfigProvider);
        // The same consent provider goes both to ConsentPromptFactory and to the prompt manager
        // factory, so both work with one provider.
        Provider oneTrustManagerProvider = component.oneTrustManagerProvider;
        ConsentPromptFactory consentPromptFactory = new ConsentPromptFactory(navigatorProvider,
                oneTrustManagerProvider);
        // Scoped. The conditions, onboarding and consent factories are assigned just above, so
        // none of them is null here.
        this.fullScreenPromptManagerProvider = DoubleCheck.provider(new FullScreenPromptManagerFactory(
                this.mainActivityInstanceFactory, this.promptConditionsFactory, onboardingPromptFactory,
                consentPromptFactory, oneTrustManagerProvider));
        // Built on the scoped gamification manager provider, so it has to come after that
        // assignment.
        gamificationProvider = DoubleCheck.provider(
                new ActivityModule_ProvideGamificationFactory(mainActivityModule, this.gamificationManagerProvider));
        // Scoped. It shares the scoped permission manager and activity providers with the rest of
        // the component.
        this.permissionHandlerProvider = DoubleCheck.provider(UnityLeserReporterPermissionHandler_Factory
                .create(permissionManagerProvider, activityProvider, component.unityTrackingManagerProvider));
    }

    /**
     * Builds the activity's custom login wall from the scoped navigator and the base component's
     * Firebase config provider, delegating the construction to loginWallModule. inject calls it
     * once per injection and stores the result on the activity.
     */
    public final CommentingOverlayController customLoginWall() {
        // The shared navigator is used here as a CustomOverlayHost. Elsewhere it is used as a
        // RateAppNavigator and a Navigator. The one scoped object must implement all three, or the
        // cast throws ClassCastException when the login wall is built.
        CustomOverlayHost navigator = (CustomOverlayHost) navigatorProvider.get();
        // appComponent.appComponent is the base DaggerAppComponent, the same object inject reads
        // as baseComponent.
        FirebaseConfigValuesProvider firebaseConfigValuesProvider = (appComponent.appComponent)
                .getFirebaseConfigValuesProvider();
        // Throws NullPointerException if the base component hands back null, so a missing config
        // provider fails here at injection time.
        Preconditions.checkNotNullFromComponent(firebaseConfigValuesProvider);
        return loginWallModule.provideCustomLoginWall(navigator, firebaseConfigValuesProvider);
    }

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException before a single field is assigned.
        MainActivity activity = (MainActivity) instance;
        // The expected size is only a capacity hint; the builder grows if more entries are put.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(69);
        Class<MainActivity> activityClass = MainActivity.class;
        AppComponent component = appComponent;
        // The dispatcher matches an instance by its exact runtime class, and a class missing from
        // this map makes its inject throw IllegalArgumentException. build() also throws
        // IllegalArgumentException on a duplicate key, so each class can be put once. The first
        // five entries reuse the parent's injector providers. The ANowContentRatingFragment entry
        // returns an injector whose body is empty, so dispatching for it succeeds while setting no
        // fields.
        ImmutableMap map = builder.put(activityClass, component.mainActivityInjectorProvider)
                .put(MusicService.class, component.musicServiceInjectorProvider)
                .put(WidgetBigNewsListProvider.class, component.widgetBigNewsListProviderInjectorProvider)
                .put(WidgetNewsUpdateBigService.class, component.widgetNewsUpdateBigServiceInjectorProvider)
                .put(WidgetNewsUpdateSmallService.class, component.widgetNewsUpdateSmallServiceInjectorProvider)
                .put(ExtendedStoryCommentsFragment.class, extendedStoryCommentsFragmentInjectorProvider)
                .put(StoryCommentsFragment.class, storyCommentsFragmentInjectorProvider)
                .put(BottomCommentsReactionFragment.class, bottomCommentsReactionFragmentInjectorProvider)
                .put(FrontRootTabFragment.class, frontRootTabFragmentInjectorProvider)
                .put(MusicRootTabFragment.class, musicRootTabFragmentInjectorProvider)
                .put(CustomRootTabFragment.class, customRootTabFragmentInjectorProvider)
                .put(LifestyleCustomTabFragment.class, lifestyleCustomTabFragmentInjectorProvider)
                .put(FrontFragment.class, frontFragmentInjectorProvider)
                .put(CategoryFragment.class, categoryFragmentInjectorProvider)
                .put(CategoryEmbedFragment.class, categoryEmbedFragmentInjectorProvider)
                .put(VideoPortalFragment.class, this.videoPortalFragmentInjectorProvider)
                .put(VideoFragment.class, videoFragmentInjectorProvider)
                .put(VideoChannelFragment.class, videoChannelFragmentInjectorProvider)
                .put(VideoPlaylistFragment.class, videoPlaylistFragmentInjectorProvider)
                .put(OverviewFragment.class, overviewFragmentInjectorProvider)
                .put(CockpitFragment.class, cockpitFragmentInjectorProvider)
                .put(WeatherFragment.class, weatherFragmentInjectorProvider)
                .put(UserProfileFragment.class, userProfileFragmentInjectorProvider)
                .put(UserGamificationFragment.class, userGamificationFragmentInjectorProvider)
                .put(AvatarChooserFragment.class, avatarChooserFragmentInjectorProvider)
                .put(MapFullScreenFragment.class, mapFullScreenFragmentInjectorProvider)
                .put(app.cockpit.GlobeMapFragment2.class, new ReaderReportInjectorFactoryProvider(this))
                .put(app.support.NavBaseFragment.class, new LeserReporterViewModelFactory(this))
                .put(MelsadexPlacementIdFragment.class, melsadexPlacementIdFragmentInjectorProvider)
                .put(ch.valneza.unity.settings.ui.tenant.TenantIdFragment.class, (Provider) () -> (dagger.android.AndroidInjector.Factory) f -> t -> {
                    // The injector for this entry fills TenantIdFragment by hand. It sets
                    // preference utils, the scoped Navigator and a TenantViewModel that is created
                    // anew for each fragment injected.
                    ch.valneza.unity.settings.ui.tenant.TenantIdFragment tenant = (ch.valneza.unity.settings.ui.tenant.TenantIdFragment) t;
                    tenant.preferenceUtils = component.unityPreferenceUtils();
                    // Returns the same cached Navigator the activity and the other screens use.
                    tenant.navigator = (Navigator) navigatorProvider.get();
                    // The view model gets the base component's unity repository and the result of
                    // a second unityPreferenceUtils() call, separate from the one that set the
                    // field above.
                    tenant.viewModel = new ch.valneza.unity.settings.ui.tenant.TenantViewModel(
                            component.appComponent.provideUnityRepository(), component.unityPreferenceUtils());
                })
                .put(HiddenSettingsFragment.class, hiddenSettingsFragmentInjectorProvider)
                .put(UnityVideoViewFragment.class, unityVideoViewFragmentInjectorProvider)
                .put(SearchFragment.class, searchFragmentInjectorProvider)
                .put(AppSettingsFragment.class, appSettingsFragmentInjectorProvider)
                .put(WebViewFragment.class, webViewFragmentInjectorProvider)
                .put(StoryDetailsFragment.class, storyDetailsFragmentInjectorProvider)
                .put(StoryPagerFragment.class, storyPagerFragmentInjectorProvider)
                .put(MusicNewFragment.class, musicNewFragmentInjectorProvider)
                .put(RadioFragment.class, radioFragmentInjectorProvider)
                .put(PodcastsFragment.class, podcastsFragmentInjectorProvider)
                .put(PodcastDetailsFragment.class, podcastDetailsFragmentInjectorProvider)
                .put(PodcastEpisodesFragment.class, podcastEpisodesFragmentInjectorProvider)
                .put(LeserPhotoGalleryFragment.class, leserPhotoGalleryFragmentInjectorProvider)
                .put(LeserPhotoAlbumFragment.class, leserPhotoAlbumFragmentInjectorProvider)
                .put(LeserPhotoDetailsFragment.class, leserPhotoDetailsFragmentInjectorProvider)
                .put(listfeature.ListScreen.class, new ChannelFragmentSubcomponentFactoryProvider(this))
                .put(WebViewOverlayDialogFragment.class, webViewOverlayDialogFragmentInjectorProvider)
                .put(LocationPermissionFragment.class, locationPermissionFragmentInjectorProvider)
                .put(LoaderFragment.class, loaderFragmentInjectorProvider)
                .put(SubcategoryOverlay.class, subcategoryOverlayInjectorProvider)
                .put(ContentRatingFragment.class, contentRatingFragmentInjectorProvider)
                .put(SlideshowFragment.class, slideshowFragmentInjectorProvider)
                .put(ShareFragment.class, shareFragmentInjectorProvider)
                .put(MailgunDialogFragment.class, mailgunDialogFragmentInjectorProvider)
                .put(StatisticFragment.class, statisticFragmentInjectorProvider)
                .put(CommentsHistoryFragment.class, commentsHistoryFragmentInjectorProvider)
                .put(IxteTroFragment.class, ixteTroFragmentInjectorProvider)
                .put(CustomOverlayFragment.class, customOverlayFragmentInjectorProvider)
                .put(PocTabbarOverlayFragment.class, pocTabbarOverlayFragmentInjectorProvider)
                .put(RateAppDialogFragment.class, rateAppDialogFragmentInjectorProvider)
                .put(LanguageFragment.class, languageFragmentInjectorProvider)
                .put(LanguageChooserFragment.class, languageChooserFragmentInjectorProvider)
                .put(MyViewSelectorFragment.class, myViewSelectorFragmentInjectorProvider)
                .put(ProfileFragment.class, profileFragmentInjectorProvider)
                .put(AuthorDetailsFragment.class, authorDetailsFragmentInjectorProvider)
                .put(TabBarFragment.class, tabBarFragmentInjectorProvider)
                .put(BetaTestSettingsFragment.class, betaTestSettingsFragmentInjectorProvider)
                .put(TaltaFenOverlayFragment.class, taltaFenOverlayFragmentInjectorProvider)
                .put(LeserReporterElvoNorFragment.class, leserReporterElvoNorFragmentInjectorProvider)
                .put(LeserReporterPersonalInformationFragment.class,
                        leserReporterPersonalInformationFragmentInjectorProvider)
                .put(LeserReporterDescriptionFragment.class, leserReporterDescriptionFragmentInjectorProvider)
                .put(LeserReporterUploadFragment.class, leserReporterUploadFragmentInjectorProvider)
                .put(LeserReporterFragment.class, leserReporterFragmentInjectorProvider)
                .put(NowTabFragment.class, (Provider) () -> new NowTabFragmentSubcomponentFactory(component, this))
                .put(ANowFullPlayerFragment.class, (Provider) () -> new ANowFullPlayerFragmentSubcomponentFactory(component, this))
                .put(ch.valneZa.i20Min.nowPlayer.ui.fragments.interraction.ANowContentRatingFragment.class,
                        (Provider) () -> (dagger.android.AndroidInjector.Factory) f -> (dagger.android.AndroidInjector) x -> { })
                .put(ShareNowPlayerDialogFragment.class, (Provider) () -> new ShareNowPlayerDialogFragmentSubcomponentFactory(component, this))
                .put(ZephrOverlayFragment.class, (Provider) () -> new ZephrOverlayFragmentSubcomponentFactory(component, this))
                .put(app.adapters.PagerFragment.class, new ScreenDataProvider(this))
                .put(app.notifications.OnboardingDialog.class, (Provider) () -> new MainFragmentSubcomponentFactory(component, this))
                .put(myview.MyViewFragment.class, new ViewModelProviderFactory(this))
                .put(app.adapters.FrontTabFragment.class, (Provider) () -> new BaseFragmentFactory8(component, this))
                .put(app.connectivity.dialog.ConnectivityDialogFragment.class,
                        (Provider) () -> new ConnectivityDialogFragmentSubcomponentFactory(component, this)).build();
        // No string-keyed injectors are supplied, so the dispatcher resolves only through the
        // class map above.
        ImmutableMap stringKeyMap = ImmutableMap.of();
        // Each dispatch calls the matching entry's Provider for an AndroidInjector.Factory. Inline
        // entries therefore create a new subcomponent factory every time a fragment of their class
        // is injected.
        activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
        // Resolved at once, unlike the Lazy fields that follow, so the parent's view model factory
        // already exists when inject returns.
        activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        // DoubleCheck.lazy defers the first get until the activity asks for the value; later gets
        // return that same value.
        activity.firebaseConfigValuesProvider = DoubleCheck.lazy(component.firebaseConfigProvider);
        activity.networkChangeReceiver = (NetworkChangeReceiver) component.networkChangeReceiverProvider.get();
        activity.unityTrackingManager = DoubleCheck.lazy(component.unityTrackingManagerProvider);
        // The same scoped provider that NavigatorFactory received, so both reach one eecTracking
        // manager.
        activity.eecTrackingManager = DoubleCheck.lazy(eecTrackingManagerProvider);
        activity.firebaseConfigObservableValues =
                (FirebaseConfigObservableValues) component.firebaseConfigObservableValuesProvider.get();
        // The app component exposes the base component untyped, so it is cast to DaggerAppComponent. A
        // different type throws ClassCastException here.
        DaggerAppComponent baseComponent = component.appComponent;
        // Base component getters are checked one by one with checkNotNullFromComponent, which
        // throws NullPointerException on a null result.
        StringProvider stringProvider = baseComponent.provideStringProvider();
        Preconditions.checkNotNullFromComponent(stringProvider);
        activity.stringProvider = stringProvider;
        // navigatorProvider is a DoubleCheck, so this Lazy yields the same Navigator that
        // customLoginWall() and the rate, overlay and voice setup below fetch at once. The
        // Navigator is therefore built during this inject call, not on the activity's first get.
        activity.navigator = DoubleCheck.lazy(navigatorProvider);
        activity.localeManager = DoubleCheck.lazy(component.localeManagerProvider);
        activity.configurationManager = DoubleCheck.lazy(component.configurationManagerProvider);
        // Shares the scoped permission manager with permissionHandlerProvider.
        activity.permissionManager = DoubleCheck.lazy(permissionManagerProvider);
        activity.iAnalyticsSdk = (IAnalyticsSdk2) component.iAnalyticsSdkProvider.get();
        // The base component's updates delegate becomes the activity's overlay focus delegate
        // after its null check.
        OverlayLostGetFocusDelegate updatesDelegate = baseComponent.getUpdatesDelegate();
        Preconditions.checkNotNullFromComponent(updatesDelegate);
        activity.overlayGetFocusDelegate = updatesDelegate;
        // Start-up initializers: media pulse tracking, and in-app messaging driven through a
        // lifecycle observer. All of these objects are new on each injection.
        MediaPulseTracker mediaPulseTracker = (MediaPulseTracker) component.mediaPulseTrackerProvider.get();
        MediaPulseInitializer mediaPulseInitializer = new MediaPulseInitializer(mediaPulseTracker);
        // The in-app messaging manager takes its tracking manager from the base component's
        // getter, not from the parent provider that the activity's Lazy tracking manager uses.
        UnityTrackingManager trackingManager = baseComponent.provideUnityTrackingManager();
        Preconditions.checkNotNullFromComponent(trackingManager);
        BaseUnityModule baseUnityModule = baseComponent.baseUnityModule;
        // A Context from the base module backs the local in-app event preferences.
        Context context = BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory
                .provideContext$unity_ui_base_release(baseUnityModule);
        Preconditions.checkNotNullFromComponent(context);
        LocalInAppEventsPreferences inAppEventsPreferences = new LocalInAppEventsPreferences(context);
        InAppMessagingManager inAppMessagingManager = new InAppMessagingManager(trackingManager,
                inAppEventsPreferences);
        InAppMessagingInitializer inAppMessagingInitializer = new InAppMessagingInitializer(inAppMessagingManager);
        // ImmutableSet keeps insertion order, so the media pulse initializer is iterated before
        // the lifecycle observer one.
        ImmutableSet initializers = ImmutableSet.of(mediaPulseInitializer,
                new LifecycleObserverInitializer(inAppMessagingInitializer));
        // activityProvider returns mainActivity, so the initializers are bound to the very
        // activity being injected.
        Activity initializerActivity = (Activity) activityProvider.get();
        activity.activityInitializer = new ActivityInitializers(initializers, initializerActivity);
        // Calls customLoginWall(), which reads navigatorProvider. On the first injection the
        // scoped Navigator is therefore created here, unless something got it earlier.
        activity.customLoginWall = customLoginWall();
        activity.multiLangApi = (UnityMultiLanguageApi) component.multiLanguageApiProvider.get();
        // Rate-app manager inputs are gathered first: config values, storage over the Application,
        // the shared navigator, the parent's repository and database, and the session info and
        // dispatchers.
        UnityFBConfigValuesProvider rateConfigValuesProvider = baseComponent.provideUnityFBConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(rateConfigValuesProvider);
        Application rateApplication = BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule);
        Preconditions.checkNotNullFromComponent(rateApplication);
        // A new RateAppStorage per injection, built on the Application rather than on the
        // activity.
        RateAppStorage rateAppStorage = new RateAppStorage(rateApplication);
        RateAppNavigator rateAppNavigator = (RateAppNavigator) navigatorProvider.get();
        // Repository and database both come from parent providers and are resolved now.
        RateAppRepository rateAppRepository = (RateAppRepository) component.rateAppRepositoryProvider.get();
        RateDataBase rateDataBase = (RateDataBase) component.rateDataBaseProvider.get();
        UnityUserSessionInfo sessionInfo = baseComponent.provideUnityUserSessionInfo();
        Preconditions.checkNotNullFromComponent(sessionInfo);
        AppDispatchers rateDispatchers = baseComponent.getAppDispatchers();
        Preconditions.checkNotNullFromComponent(rateDispatchers);
        activity.rateAppManager = new RateAppManager(rateConfigValuesProvider, rateAppStorage, rateAppNavigator,
                rateAppRepository, rateDataBase, sessionInfo, rateDispatchers);
        // POC overlay manager: its own base config getter call, the shared Navigator and a new
        // PocOverlayStore on the Application.
        FirebaseConfigValuesProvider pocConfigValuesProvider = baseComponent.getFirebaseConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(pocConfigValuesProvider);
        // The same cached Navigator as the rate navigator above; only the cast type differs.
        Navigator pocNavigator = (Navigator) navigatorProvider.get();
        Application pocApplication = BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule);
        Preconditions.checkNotNullFromComponent(pocApplication);
        PocOverlayStore pocOverlayStore = new PocOverlayStore(pocApplication);
        activity.pocTabBarOverlayManager = new PocTabBarOverlayManager(pocConfigValuesProvider, pocNavigator,
                pocOverlayStore);
        // Parallel to the POC overlay setup, with a separate TaltaFenOverlayStore built on the
        // Application.
        FirebaseConfigValuesProvider betaConfigValuesProvider = baseComponent.getFirebaseConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(betaConfigValuesProvider);
        // Another navigatorProvider.get(), returning the same cached Navigator as pocNavigator.
        Navigator betaNavigator = (Navigator) navigatorProvider.get();
        Application betaApplication = BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule);
        Preconditions.checkNotNullFromComponent(betaApplication);
        TaltaFenOverlayStore taltaFenOverlayStore = new TaltaFenOverlayStore(betaApplication);
        activity.taltaFenOverlayManager = new TaltaFenOverlayManager(betaConfigValuesProvider, betaNavigator,
                taltaFenOverlayStore);
        // The tracker handles stay Lazy. tmnTrackerProvider takes trackCimProvider, so resolving
        // tmnTracker also creates the trackCim tracker if the activity has not done so yet.
        activity.trackCIM = DoubleCheck.lazy(trackCimProvider);
        activity.pageViewTracker = DoubleCheck.lazy(component.pageViewTrackerProvider);
        activity.tmnTracker = DoubleCheck.lazy(tmnTrackerProvider);
        // Resolved at once, so the scoped fullscreen ads manager exists after the first injection,
        // built around the activity from activityProvider.
        activity.fullscreenAdsManager = (FullscreenAdsManager) fullscreenAdsManagerProvider.get();
        // Preference utils come from the base getter and are null-checked; the file logger comes
        // from the parent provider.
        PreferenceUtils preferenceUtils = baseComponent.getPreferenceUtils();
        Preconditions.checkNotNullFromComponent(preferenceUtils);
        activity.preferenceUtils = preferenceUtils;
        activity.fileLogger = (FileLogger) component.fileLoggerProvider.get();
        // Version-check event: base config values, an object-to-string converter and the scoped
        // alert manager. The event itself is new on each injection.
        UnityFBConfigValuesProvider versionConfigValuesProvider = baseComponent.provideUnityFBConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(versionConfigValuesProvider);
        ObjectToStringConverter converter = baseComponent.provideObjectToStringConverter();
        Preconditions.checkNotNullFromComponent(converter);
        FirebaseAlertManager firebaseAlertManager = (FirebaseAlertManager) firebaseAlertManagerProvider.get();
        activity.versionCheckManager = new LocalVersionCheckFirebaseEvent(versionConfigValuesProvider, converter,
                firebaseAlertManager);
        // From here several scoped managers are resolved at once: shopping check, gamification
        // manager and full-screen prompt manager. Each is created on the first call and reused by
        // this component after that.
        activity.shoppingCheck = (ShoppingCheck) shoppingCheckProvider.get();
        // Constructed directly rather than taken from ArticleFunctionStyleProvider_Factory, so it
        // is a separate object from whatever that factory supplies to NavigatorFactory.
        activity.articleFunctionStyleProvider = new ArticleFunctionStyleProvider();
        activity.internalAnalyticsTracker = (InternalAnalyticsTracker) component.internalAnalyticsTrackerProvider.get();
        activity.gamificationManager = (GamificationManager) this.gamificationManagerProvider.get();
        activity.fullScreenPromptManager = (FullScreenPromptManager) fullScreenPromptManagerProvider.get();
        // The base component's design scheme event is stored on the activity after its null check.
        DesignSchemeUpdateEvent designSchemeUpdateEvent = baseComponent.getDesignSchemeUpdateEvent();
        Preconditions.checkNotNullFromComponent(designSchemeUpdateEvent);
        activity.schemeEvents = designSchemeUpdateEvent;
        // Resolved from the same parent provider that ConsentPromptFactory and the prompt manager
        // received.
        activity.oneTrustManager = (OneTrustManager) component.oneTrustManagerProvider.get();
        activity.storyUrlUtils = component.storyUrlUtils();
        // The same scoped instance the preloader below receives as poolController.
        activity.appRecyclerViewPoolController =
                (RecyclerPoolController) recyclerViewPoolControllerProvider.get();
        // Front preloader inputs: the activity again, the cache DAO wrapper, config values,
        // dispatchers, the shared pool controller and an ad state manager.
        Activity preloadActivity = (Activity) activityProvider.get();
        CacheDaoWrapper cacheDaoWrapper = baseComponent.provideCacheDaoWrapper();
        Preconditions.checkNotNullFromComponent(cacheDaoWrapper);
        FirebaseConfigValuesProvider preloadConfigValuesProvider = baseComponent.getFirebaseConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(preloadConfigValuesProvider);
        AppDispatchers preloadDispatchers = baseComponent.getAppDispatchers();
        Preconditions.checkNotNullFromComponent(preloadDispatchers);
        RecyclerPoolController poolController =
                (RecyclerPoolController) recyclerViewPoolControllerProvider.get();
        // A fresh AdStateManager on each injection; no field of this component holds it.
        AdStateManager adStateManager = new AdStateManager();
        activity.frontElementsPreloadingController = new AdPreloader(preloadActivity,
                cacheDaoWrapper, preloadConfigValuesProvider, preloadDispatchers, poolController, adStateManager);
        // Voice overlay inputs: three new overlay builders, preference utils, the shared
        // Navigator, a test group manager and a tracking manager, with each base getter result
        // null-checked.
        FirebaseConfigValuesProvider voiceConfigValuesProvider = baseComponent.getFirebaseConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(voiceConfigValuesProvider);
        VoiceOverlayBuilder voiceOverlayBuilder = new VoiceOverlayBuilder();
        FailureOverlayBuilder failureOverlayBuilder = new FailureOverlayBuilder();
        SuccessOverlayBuilder successOverlayBuilder = new SuccessOverlayBuilder();
        PreferenceUtils voicePreferenceUtils = baseComponent.getPreferenceUtils();
        Preconditions.checkNotNullFromComponent(voicePreferenceUtils);
        Navigator voiceNavigator = (Navigator) navigatorProvider.get();
        // The test group manager stands on a repository built over the base user test group
        // service, plus its own config, preference and dispatcher lookups.
        UserTestGroupService userTestGroupService = baseComponent.provideUserTestGroupService();
        Preconditions.checkNotNullFromComponent(userTestGroupService);
        UserTestGroupRepository userTestGroupRepository = new UserTestGroupRepository(userTestGroupService);
        FirebaseConfigValuesProvider testGroupConfigValuesProvider = baseComponent.getFirebaseConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(testGroupConfigValuesProvider);
        PreferenceUtils testGroupPreferenceUtils = baseComponent.getPreferenceUtils();
        Preconditions.checkNotNullFromComponent(testGroupPreferenceUtils);
        AppDispatchers testGroupDispatchers = baseComponent.getAppDispatchers();
        Preconditions.checkNotNullFromComponent(testGroupDispatchers);
        // A new VoiceTestGroupManager per injection; nothing in this component caches it.
        VoiceTestGroupManager userTestGroupManager = new VoiceTestGroupManager(userTestGroupRepository,
                testGroupConfigValuesProvider, testGroupPreferenceUtils, testGroupDispatchers);
        UnityTrackingManager voiceTrackingManager = baseComponent.provideUnityTrackingManager();
        Preconditions.checkNotNullFromComponent(voiceTrackingManager);
        // Arguments are positional. The success builder is passed before the failure builder, the
        // reverse of the order in which they were constructed above.
        activity.voiceBetaOverlay = new MiveTraOverlayController(voiceConfigValuesProvider, voiceOverlayBuilder,
                successOverlayBuilder, failureOverlayBuilder, voicePreferenceUtils, voiceNavigator,
                userTestGroupManager, voiceTrackingManager);
    }
}
