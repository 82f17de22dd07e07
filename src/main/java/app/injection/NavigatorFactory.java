/*
 * Turns a fixed list of providers into a Navigator. The constructor only stores them; each get
 * reads the activity and thirteen route providers and hands their values to the static
 * newInstance, which adds the application's preference utils. Code that already holds the activity
 * and the routes can call newInstance directly and skip the providers. Nothing is cached here, so
 * every get yields a new Navigator built from whatever those providers return at that moment.
 */
package app.navigation3;

import app.factory.Navigator;
import app.navigation.Route;

import ch.valneZa.i20Min.MainActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for the activity's Navigator. MainActivityComponent passes its providers
 * positionally, in the order of the fields below; the Navigator takes the activity and the routes
 * it opens, the other providers are resolved by the screens themselves.
 */
public final class NavigatorFactory implements Factory<Navigator> {
    /**
     * Read first in get. Its activity is both the Navigator's first argument and, through
     * getApplication, the source of the preferences that newInstance inserts.
     */
    public final Provider<MainActivity> mainActivityProvider;
    public final Provider<?> deepLinkDispatcherProvider;
    public final Provider<?> storyUrlUtilsProvider;
    public final Provider<?> deepLinkResolverProvider;
    public final Provider<?> firebaseConfigProvider;
    /**
     * The providers typed Provider<Route> are the thirteen whose values get forwards, in field
     * order: story, category, cockpit, user, settings, search, web, share, leserReporter,
     * deepLink, comments, rating and login.
     */
    public final Provider<Route> storyRouteProvider;
    public final Provider<Route> categoryRouteProvider;
    public final Provider<?> videoRouteProvider;
    public final Provider<?> musicRouteProvider;
    public final Provider<?> podcastRouteProvider;
    public final Provider<Route> cockpitRouteProvider;
    public final Provider<?> weatherRouteProvider;
    public final Provider<Route> userRouteProvider;
    public final Provider<Route> settingsRouteProvider;
    public final Provider<Route> searchRouteProvider;
    public final Provider<Route> webRouteProvider;
    public final Provider<?> slideshowRouteProvider;
    public final Provider<Route> shareRouteProvider;
    public final Provider<?> overlayRouteProvider;
    public final Provider<?> historyRouteProvider;
    public final Provider<Route> leserReporterRouteProvider;
    public final Provider<Route> deepLinkRouteProvider;
    public final Provider<?> authorRouteProvider;
    public final Provider<?> languageRouteProvider;
    public final Provider<Route> commentsRouteProvider;
    public final Provider<Route> ratingRouteProvider;
    public final Provider<Route> loginRouteProvider;
    public final Provider<?> unityTrackingManagerProvider;
    public final Provider<?> firebaseConfigValuesProvider;
    public final Provider<?> firebaseConfigObservableValuesProvider;
    public final Provider<?> routeConfigProvider;
    public final Provider<?> tdaTrackingUtilsProvider;
    public final Provider<?> navigationEventsProvider;
    public final Provider<?> navigationHelperProvider;
    public final Provider<?> mediaConfigProvider;
    public final Provider<?> userSettingsProvider;
    public final Provider<?> internalAnalyticsTrackerProvider;
    public final Provider<?> userAccountProvider;
    public final Provider<?> viewConfigProvider;
    public final Provider<?> trackCimProvider;
    public final Provider<?> adConfigProvider;
    public final Provider<?> fullscreenAdsManagerProvider;
    public final Provider<?> appLifecycleProvider;
    public final Provider<?> fileLoggerProvider;
    public final Provider<?> articleFunctionStyleProviderProvider;
    public final Provider<?> screenStyleProvider;
    public final Provider<?> eecTrackingManagerProvider;
    public final Provider<?> recyclerViewPoolControllerProvider;
    public final Provider<?> networkUtilsProvider;

    /**
     * Assigns purely by position. Thirteen parameters share the type Provider<Route> and
     * thirty-five are Provider<?>, so swapping two of the same kind still compiles. Exchanging
     * searchRouteProvider and webRouteProvider, for example, would make the Navigator receive the
     * web route where it expects the search route.
     */
    public NavigatorFactory(Provider<MainActivity> mainActivityProvider, Provider<?> deepLinkDispatcherProvider, Provider<?> storyUrlUtilsProvider, Provider<?> deepLinkResolverProvider, Provider<?> firebaseConfigProvider, Provider<Route> storyRouteProvider, Provider<Route> categoryRouteProvider, Provider<?> videoRouteProvider, Provider<?> musicRouteProvider, Provider<?> podcastRouteProvider, Provider<Route> cockpitRouteProvider, Provider<?> weatherRouteProvider, Provider<Route> userRouteProvider, Provider<Route> settingsRouteProvider, Provider<Route> searchRouteProvider, Provider<Route> webRouteProvider, Provider<?> slideshowRouteProvider, Provider<Route> shareRouteProvider, Provider<?> overlayRouteProvider, Provider<?> historyRouteProvider, Provider<Route> leserReporterRouteProvider, Provider<Route> deepLinkRouteProvider, Provider<?> authorRouteProvider, Provider<?> languageRouteProvider, Provider<Route> commentsRouteProvider, Provider<Route> ratingRouteProvider, Provider<Route> loginRouteProvider, Provider<?> unityTrackingManagerProvider, Provider<?> firebaseConfigValuesProvider, Provider<?> firebaseConfigObservableValuesProvider, Provider<?> routeConfigProvider, Provider<?> tdaTrackingUtilsProvider, Provider<?> navigationEventsProvider, Provider<?> navigationHelperProvider, Provider<?> mediaConfigProvider, Provider<?> userSettingsProvider, Provider<?> internalAnalyticsTrackerProvider, Provider<?> userAccountProvider, Provider<?> viewConfigProvider, Provider<?> trackCimProvider, Provider<?> adConfigProvider, Provider<?> fullscreenAdsManagerProvider, Provider<?> appLifecycleProvider, Provider<?> fileLoggerProvider, Provider<?> articleFunctionStyleProviderProvider, Provider<?> screenStyleProvider, Provider<?> eecTrackingManagerProvider, Provider<?> recyclerViewPoolControllerProvider, Provider<?> networkUtilsProvider) {
        this.mainActivityProvider = mainActivityProvider;
        this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
        this.storyUrlUtilsProvider = storyUrlUtilsProvider;
        this.deepLinkResolverProvider = deepLinkResolverProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.storyRouteProvider = storyRouteProvider;
        this.categoryRouteProvider = categoryRouteProvider;
        this.videoRouteProvider = videoRouteProvider;
        this.musicRouteProvider = musicRouteProvider;
        this.podcastRouteProvider = podcastRouteProvider;
        this.cockpitRouteProvider = cockpitRouteProvider;
        this.weatherRouteProvider = weatherRouteProvider;
        this.userRouteProvider = userRouteProvider;
        this.settingsRouteProvider = settingsRouteProvider;
        this.searchRouteProvider = searchRouteProvider;
        this.webRouteProvider = webRouteProvider;
        this.slideshowRouteProvider = slideshowRouteProvider;
        this.shareRouteProvider = shareRouteProvider;
        this.overlayRouteProvider = overlayRouteProvider;
        this.historyRouteProvider = historyRouteProvider;
        this.leserReporterRouteProvider = leserReporterRouteProvider;
        this.deepLinkRouteProvider = deepLinkRouteProvider;
        this.authorRouteProvider = authorRouteProvider;
        this.languageRouteProvider = languageRouteProvider;
        this.commentsRouteProvider = commentsRouteProvider;
        this.ratingRouteProvider = ratingRouteProvider;
        this.loginRouteProvider = loginRouteProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
        this.firebaseConfigObservableValuesProvider = firebaseConfigObservableValuesProvider;
        this.routeConfigProvider = routeConfigProvider;
        this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
        this.navigationEventsProvider = navigationEventsProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.mediaConfigProvider = mediaConfigProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.internalAnalyticsTrackerProvider = internalAnalyticsTrackerProvider;
        this.userAccountProvider = userAccountProvider;
        this.viewConfigProvider = viewConfigProvider;
        this.trackCimProvider = trackCimProvider;
        this.adConfigProvider = adConfigProvider;
        this.fullscreenAdsManagerProvider = fullscreenAdsManagerProvider;
        this.appLifecycleProvider = appLifecycleProvider;
        this.fileLoggerProvider = fileLoggerProvider;
        this.articleFunctionStyleProviderProvider = articleFunctionStyleProviderProvider;
        this.screenStyleProvider = screenStyleProvider;
        this.eecTrackingManagerProvider = eecTrackingManagerProvider;
        this.recyclerViewPoolControllerProvider = recyclerViewPoolControllerProvider;
        // No argument is null-checked; a null provider is stored as is. If it is one of the
        // fourteen that get reads, it fails only at the first get, with a NullPointerException.
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * Every call builds a new Navigator. Whether the activity and the routes are new or shared is
     * decided by the providers passed in, not by this class.
     */
    @Override
    public Navigator get() {
        // Java evaluates arguments left to right, so mainActivityProvider.get() runs before any
        // route provider, and each of the fourteen providers is asked once per call. A provider
        // that throws stops the call before newInstance runs, so no partly built Navigator is
        // made.
        return newInstance(this.mainActivityProvider.get(), this.storyRouteProvider.get(), this.categoryRouteProvider.get(), this.cockpitRouteProvider.get(), this.userRouteProvider.get(), this.settingsRouteProvider.get(), this.searchRouteProvider.get(), this.webRouteProvider.get(), this.shareRouteProvider.get(), this.leserReporterRouteProvider.get(), this.deepLinkRouteProvider.get(), this.commentsRouteProvider.get(), this.ratingRouteProvider.get(), this.loginRouteProvider.get());
    }

    /**
     * The preferences are the application's (the ones the activity is given too): the login wall
     * asks for the navigator while the activity is injected, before its own field is set.
     */
    public static Navigator newInstance(MainActivity mainActivity, Route storyRoute, Route categoryRoute, Route cockpitRoute, Route userRoute, Route settingsRoute, Route searchRoute, Route webRoute, Route shareRoute, Route leserReporterRoute, Route deepLinkRoute, Route commentsRoute, Route ratingRoute, Route loginRoute) {
        // A null mainActivity fails here with a NullPointerException before the Navigator exists.
        // The application from getApplication() must be a BaseApplication, or the cast throws
        // ClassCastException. getPreferenceUtils() yields a provider whose get() result is cast to
        // PreferenceUtils. That value is inserted second, so the Navigator constructor receives
        // fifteen arguments for the fourteen parameters of newInstance: the activity, the
        // preferences, then the thirteen routes in parameter order.
        return new Navigator(mainActivity,
                (ch.valneZa.i20Min.base.util.PreferenceUtils) ((app.ui.BaseApplication) mainActivity.getApplication()).getPreferenceUtils().get(), storyRoute, categoryRoute, cockpitRoute, userRoute, settingsRoute, searchRoute, webRoute, shareRoute, leserReporterRoute, deepLinkRoute, commentsRoute, ratingRoute, loginRoute);
    }
}
