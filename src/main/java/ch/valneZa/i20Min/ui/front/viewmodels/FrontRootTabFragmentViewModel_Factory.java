/*
 * Builds FrontRootTabFragmentViewModel instances for Dagger from five dependency providers:
 * preferences, Firebase config values, app dispatchers, a tracking manager and an Android Context.
 * The constructor stores the providers, and get() resolves all five and passes them to
 * newInstance, which calls the view model constructor. The two create overloads differ only in the
 * provider type they accept. The javax.inject one wraps each argument with
 * Providers.asDaggerProvider before storing it.
 */
package ch.valneZa.i20Min.ui.front.viewmodels;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FrontRootTabFragmentViewModel_Factory implements Factory<FrontRootTabFragmentViewModel> {
  /**
   * Providers rather than instances are kept, so building the factory reads no preference, config
   * or Context; each is first fetched inside get().
   */
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<FirebaseConfigValuesProvider> configProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityTrackingManager> unityTrackingProvider;

  private final Provider<Context> contextProvider;

  public FrontRootTabFragmentViewModel_Factory(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityTrackingManager> unityTrackingProvider,
      Provider<Context> contextProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.configProvider = configProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.unityTrackingProvider = unityTrackingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FrontRootTabFragmentViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // preferences, config, dispatchers, tracking, Context. A new view model is built on every
    // call. Whether the dependencies are shared between view models depends on what each provider
    // returns.
    return newInstance(preferenceUtilsProvider.get(), configProvider.get(), appDispatchersProvider.get(), unityTrackingProvider.get(), contextProvider.get());
  }

  /**
   * Adapts javax.inject providers to Dagger's internal Provider type, so every factory stores one
   * provider type. Apart from that it matches the overload below.
   */
  public static FrontRootTabFragmentViewModel_Factory create(
      javax.inject.Provider<PreferenceUtils> preferenceUtilsProvider,
      javax.inject.Provider<FirebaseConfigValuesProvider> configProvider,
      javax.inject.Provider<AppDispatchers> appDispatchersProvider,
      javax.inject.Provider<UnityTrackingManager> unityTrackingProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new FrontRootTabFragmentViewModel_Factory(Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(unityTrackingProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static FrontRootTabFragmentViewModel_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityTrackingManager> unityTrackingProvider,
      Provider<Context> contextProvider) {
    return new FrontRootTabFragmentViewModel_Factory(preferenceUtilsProvider, configProvider, appDispatchersProvider, unityTrackingProvider, contextProvider);
  }

  /**
   * Static, so a caller that already holds the five resolved objects can build the view model
   * without providers. get() also builds through here, which keeps construction in one place.
   */
  public static FrontRootTabFragmentViewModel newInstance(PreferenceUtils preferenceUtils,
      FirebaseConfigValuesProvider config, AppDispatchers appDispatchers,
      UnityTrackingManager unityTracking, Context context) {
    return new FrontRootTabFragmentViewModel(preferenceUtils, config, appDispatchers, unityTracking, context);
  }
}
