package app.tracking;

import app.unity.factories.AnalyticsRepository;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

/**
 * Each get() pulls all three dependencies from their providers and constructs a fresh
 * InternalAnalyticsTracker.
 */
public final class AnalyticsTrackerFactory implements r30.e_2 {
  public final r30.k_2 appDispatchersProvider;

  public final r30.k_2 analyticsRepositoryProvider;

  public final r30.k_2 nanoIDUtilsProvider;

  public AnalyticsTrackerFactory(r30.k_2 appDispatchersProvider,
      r30.k_2 analyticsRepositoryProvider,
      r30.k_2 nanoIDUtilsProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
  }

  @Override
  public InternalAnalyticsTracker get() {
    // The casts run only here, so a provider yielding the wrong type fails at get(), not at
    // construction.
    return newInstance((AppDispatchers) appDispatchersProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (NanoIDUtils) nanoIDUtilsProvider.get());
  }

  /**
   * Wraps each argument with asDaggerProvider. All arguments share one type, so swapping two still
   * compiles and may only fail at get().
   */
  public static AnalyticsTrackerFactory create(
      d70.a_2 appDispatchersProvider,
      d70.a_2 analyticsRepositoryProvider,
      d70.a_2 nanoIDUtilsProvider) {
    return new AnalyticsTrackerFactory(r30.m_2.asDaggerProvider(appDispatchersProvider), r30.m_2.asDaggerProvider(analyticsRepositoryProvider), r30.m_2.asDaggerProvider(nanoIDUtilsProvider));
  }

  public static AnalyticsTrackerFactory create(
          r30.k_2 appDispatchersProvider,
          r30.k_2 analyticsRepositoryProvider,
          r30.k_2 nanoIDUtilsProvider) {
    return new AnalyticsTrackerFactory(appDispatchersProvider, analyticsRepositoryProvider, nanoIDUtilsProvider);
  }

  public static InternalAnalyticsTracker newInstance(AppDispatchers appDispatchers,
      AnalyticsRepository analyticsRepository, NanoIDUtils nanoIDUtils) {
    return new InternalAnalyticsTracker(appDispatchers, analyticsRepository, nanoIDUtils);
  }
}
