/*
 * Fills the dependency fields of a CategoryFragment through Dagger's MembersInjector contract. A
 * component builds the injector with one provider per dependency, using the constructor or either
 * create overload. It later calls injectMembers on a fragment instance, which takes each value and
 * passes it to a static setter that writes the matching field directly. Nine dependencies are
 * fetched with get() at injection time. The five held as wildcard providers are wrapped with
 * DoubleCheck.lazy instead, so the fragment receives a Lazy and that provider runs only on its
 * first get(). Each static setter can also be called on its own to set one field.
 */
package ch.valneZa.i20Min.ui.front;

import androidx.lifecycle.ViewModelProvider.Factory;

import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import scroll.FeedsListScrollOptimizationController;
import nowstate.NowStateManager;
import app.feed3.RecyclerPoolController;

/**
 * Holds no state beyond its fourteen providers, so one injector can serve many fragment instances.
 * Each injectMembers call asks the eager providers again, so whether two fragments share an object
 * depends on how those providers are scoped.
 */
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  /**
   * The wildcard type fits how this provider is used: it is only handed to DoubleCheck.lazy and
   * never read with get() in this class, and the resulting Lazy goes into the fragment as is.
   */
  private final Provider<?> trackingManagerProvider;

  /**
   * Read eagerly in injectMembers, so the fragment holds a ready factory as soon as injection
   * returns.
   */
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<?> navigatorProvider;

  private final Provider<?> configProvider;

  private final Provider<PaginationHelper> paginationHelperProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AdStateManager> adStateManagerProvider;

  private final Provider<NowStateManager> nowStateManagerProvider;

  private final Provider<?> trackCIMProvider;

  private final Provider<?> pageViewTrackerProvider;

  private final Provider<RecyclerPoolController> appRecyclerViewPoolControllerProvider;

  private final Provider<FeedsListScrollOptimizationController> feedsListScrollOptimizationControllerProvider;

  private final Provider<KilkayaTracking> kilkayaTrackingProvider;

  private final Provider<WelredorSDKTracker> welredorSDKTrackerProvider;

  /**
   * Only stores the providers, and none of them is invoked here, so building the injector never
   * creates a dependency. Nothing is checked for null at this point, so a null provider causes a
   * failure only when injectMembers reaches it. The argument order is the one both create
   * overloads forward.
   */
  public CategoryFragment_MembersInjector(
      Provider<?> trackingManagerProvider,
      Provider<Factory> viewModelFactoryProvider,
      Provider<?> navigatorProvider,
      Provider<?> configProvider,
      Provider<PaginationHelper> paginationHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AdStateManager> adStateManagerProvider,
      Provider<NowStateManager> nowStateManagerProvider,
      Provider<?> trackCIMProvider,
      Provider<?> pageViewTrackerProvider,
      Provider<RecyclerPoolController> appRecyclerViewPoolControllerProvider,
      Provider<FeedsListScrollOptimizationController> feedsListScrollOptimizationControllerProvider,
      Provider<KilkayaTracking> kilkayaTrackingProvider,
      Provider<WelredorSDKTracker> welredorSDKTrackerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.paginationHelperProvider = paginationHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.adStateManagerProvider = adStateManagerProvider;
    this.nowStateManagerProvider = nowStateManagerProvider;
    this.trackCIMProvider = trackCIMProvider;
    this.pageViewTrackerProvider = pageViewTrackerProvider;
    this.appRecyclerViewPoolControllerProvider = appRecyclerViewPoolControllerProvider;
    this.feedsListScrollOptimizationControllerProvider = feedsListScrollOptimizationControllerProvider;
    this.kilkayaTrackingProvider = kilkayaTrackingProvider;
    this.welredorSDKTrackerProvider = welredorSDKTrackerProvider;
  }

  /**
   * Equivalent to calling the constructor directly. Callers must supply the same fourteen
   * providers in the same fixed order.
   */
  public static MembersInjector<CategoryFragment> create(
      Provider<?> trackingManagerProvider,
      Provider<Factory> viewModelFactoryProvider,
      Provider<?> navigatorProvider,
      Provider<?> configProvider,
      Provider<PaginationHelper> paginationHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AdStateManager> adStateManagerProvider,
      Provider<NowStateManager> nowStateManagerProvider,
      Provider<?> trackCIMProvider,
      Provider<?> pageViewTrackerProvider,
      Provider<RecyclerPoolController> appRecyclerViewPoolControllerProvider,
      Provider<FeedsListScrollOptimizationController> feedsListScrollOptimizationControllerProvider,
      Provider<KilkayaTracking> kilkayaTrackingProvider,
      Provider<WelredorSDKTracker> welredorSDKTrackerProvider) {
    return new CategoryFragment_MembersInjector(trackingManagerProvider, viewModelFactoryProvider, navigatorProvider, configProvider, paginationHelperProvider, networkUtilsProvider, adStateManagerProvider, nowStateManagerProvider, trackCIMProvider, pageViewTrackerProvider, appRecyclerViewPoolControllerProvider, feedsListScrollOptimizationControllerProvider, kilkayaTrackingProvider, welredorSDKTrackerProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static MembersInjector<CategoryFragment> create(
      javax.inject.Provider<?> trackingManagerProvider,
      javax.inject.Provider<Factory> viewModelFactoryProvider,
      javax.inject.Provider<?> navigatorProvider,
      javax.inject.Provider<?> configProvider,
      javax.inject.Provider<PaginationHelper> paginationHelperProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<AdStateManager> adStateManagerProvider,
      javax.inject.Provider<NowStateManager> nowStateManagerProvider,
      javax.inject.Provider<?> trackCIMProvider,
      javax.inject.Provider<?> pageViewTrackerProvider,
      javax.inject.Provider<RecyclerPoolController> appRecyclerViewPoolControllerProvider,
      javax.inject.Provider<FeedsListScrollOptimizationController> feedsListScrollOptimizationControllerProvider,
      javax.inject.Provider<KilkayaTracking> kilkayaTrackingProvider,
      javax.inject.Provider<WelredorSDKTracker> welredorSDKTrackerProvider) {
    // Each javax.inject provider is adapted one by one before it reaches the constructor, so the
    // fields hold Dagger providers whichever overload was used.
    return new CategoryFragment_MembersInjector(Providers.asDaggerProvider(trackingManagerProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(paginationHelperProvider), Providers.asDaggerProvider(networkUtilsProvider), Providers.asDaggerProvider(adStateManagerProvider), Providers.asDaggerProvider(nowStateManagerProvider), Providers.asDaggerProvider(trackCIMProvider), Providers.asDaggerProvider(pageViewTrackerProvider), Providers.asDaggerProvider(appRecyclerViewPoolControllerProvider), Providers.asDaggerProvider(feedsListScrollOptimizationControllerProvider), Providers.asDaggerProvider(kilkayaTrackingProvider), Providers.asDaggerProvider(welredorSDKTrackerProvider));
  }

  /**
   * Fills all fourteen fields in a fixed order, and the eager get() calls run in that order. If
   * one of them throws, the fields set before it stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(CategoryFragment instance) {
    // DoubleCheck.lazy builds nothing here. The first get() on the returned Lazy asks the
    // provider, and later get() calls on that same Lazy return the cached value.
    injectTrackingManager(instance, DoubleCheck.lazy(trackingManagerProvider));
    // Unlike the line above, get() runs now, so a failure while building the factory surfaces
    // during injection rather than when the fragment first uses it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, DoubleCheck.lazy(navigatorProvider));
    injectConfigProvider(instance, DoubleCheck.lazy(configProvider));
    injectPaginationHelper(instance, paginationHelperProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAdStateManager(instance, adStateManagerProvider.get());
    injectNowStateManager(instance, nowStateManagerProvider.get());
    injectTrackCIM(instance, DoubleCheck.lazy(trackCIMProvider));
    injectPageViewTracker(instance, DoubleCheck.lazy(pageViewTrackerProvider));
    injectAppRecyclerViewPoolController(instance, appRecyclerViewPoolControllerProvider.get());
    injectFeedsListScrollOptimizationController(instance, feedsListScrollOptimizationControllerProvider.get());
    injectKilkayaTracking(instance, kilkayaTrackingProvider.get());
    injectWelredorSDKTracker(instance, welredorSDKTrackerProvider.get());
  }

  /**
   * Static, so a component or a test can set this single field without running the whole injector.
   * Because it assigns the field directly, the fragment field must be accessible from this
   * package.
   */
  public static void injectTrackingManager(CategoryFragment instance,
      Lazy trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectViewModelFactory(CategoryFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(CategoryFragment instance, Lazy navigator) {
    instance.navigator = navigator;
  }

  public static void injectConfigProvider(CategoryFragment instance,
      Lazy configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectPaginationHelper(CategoryFragment instance,
      PaginationHelper paginationHelper) {
    instance.paginationHelper = paginationHelper;
  }

  public static void injectNetworkUtils(CategoryFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectAdStateManager(CategoryFragment instance,
      AdStateManager adStateManager) {
    instance.adStateManager = adStateManager;
  }

  public static void injectNowStateManager(CategoryFragment instance,
      NowStateManager nowStateManager) {
    instance.nowStateManager = nowStateManager;
  }

  /**
   * Receives the Lazy itself rather than a value, so the fragment controls when the underlying
   * object is first requested.
   */
  public static void injectTrackCIM(CategoryFragment instance, Lazy trackCIM) {
    instance.trackCIM = trackCIM;
  }

  public static void injectPageViewTracker(CategoryFragment instance,
      Lazy pageViewTracker) {
    instance.pageViewTracker = pageViewTracker;
  }

  public static void injectAppRecyclerViewPoolController(CategoryFragment instance,
      RecyclerPoolController appRecyclerViewPoolController) {
    instance.appRecyclerViewPoolController = appRecyclerViewPoolController;
  }

  public static void injectFeedsListScrollOptimizationController(CategoryFragment instance,
      FeedsListScrollOptimizationController feedsListScrollOptimizationController) {
    instance.feedsListScrollOptimizationController = feedsListScrollOptimizationController;
  }

  public static void injectKilkayaTracking(CategoryFragment instance,
      KilkayaTracking kilkayaTracking) {
    instance.kilkayaTracking = kilkayaTracking;
  }

  public static void injectWelredorSDKTracker(CategoryFragment instance,
      WelredorSDKTracker welredorSDKTracker) {
    // Like every setter here, it overwrites whatever the field already holds, so running
    // injectMembers twice on one fragment replaces each dependency.
    instance.welredorSDKTracker = welredorSDKTracker;
  }
}
