package app.unity.factories;

import ch.valneza.tmn.data.api.AnalyticsService;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import r30.k_2;
import r30.m_2;

/**
 * Builds a new FeedViewModel on every get(). The four fields are read only when get() runs, so
 * construction does no work.
 */
public final class UnityDataSourceFactory implements r30.e_2 {
  public final k_2 analyticsServiceProvider;

  public final k_2 fbConfigValuesProvider;

  public final k_2 unityDataConfigProvider;

  public final k_2 appDispatchersProvider;

  /**
   * Argument order must match newInstance. Swapping two providers still compiles but breaks the
   * casts in get().
   */
  public UnityDataSourceFactory(k_2 analyticsServiceProvider,
      k_2 fbConfigValuesProvider,
      k_2 unityDataConfigProvider,
      k_2 appDispatchersProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public final FeedViewModel get() {
    // A provider returning the wrong type throws ClassCastException here, not at construction.
    return newInstance((AnalyticsService) analyticsServiceProvider.get(), (UnityFBConfigValuesProvider) fbConfigValuesProvider.get(), (UnityDataConfig) unityDataConfigProvider.get(), (AppDispatchers) appDispatchersProvider.get());
  }

  /**
   * Overload for d70.a_2 arguments. Each one is wrapped through m_2.asDaggerProvider in the same
   * order.
   */
  public static UnityDataSourceFactory create(d70.a_2 analyticsServiceProvider,
      d70.a_2 fbConfigValuesProvider,
      d70.a_2 unityDataConfigProvider,
      d70.a_2 appDispatchersProvider) {
    return new UnityDataSourceFactory(m_2.asDaggerProvider(analyticsServiceProvider), m_2.asDaggerProvider(fbConfigValuesProvider), m_2.asDaggerProvider(unityDataConfigProvider), m_2.asDaggerProvider(appDispatchersProvider));
  }

  public static UnityDataSourceFactory create(k_2 analyticsServiceProvider,
      k_2 fbConfigValuesProvider,
      k_2 unityDataConfigProvider,
      k_2 appDispatchersProvider) {
    return new UnityDataSourceFactory(analyticsServiceProvider, fbConfigValuesProvider, unityDataConfigProvider, appDispatchersProvider);
  }

  public static FeedViewModel newInstance(AnalyticsService analyticsService,
      UnityFBConfigValuesProvider fbConfigValuesProvider, UnityDataConfig unityDataConfig,
      AppDispatchers appDispatchers) {
    return new FeedViewModel(analyticsService, fbConfigValuesProvider, unityDataConfig, appDispatchers);
  }
}
