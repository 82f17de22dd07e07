/*
 * Dagger factory that produces InterfaceSelectorViewModel instances, whatever its name suggests,
 * from preference utilities, user session info and a tracking manager, each taken from its own
 * provider. Callers build a factory with one of the create overloads and then call get, which
 * fetches the three dependencies and hands them to newInstance in constructor order.
 */
package factory.tracking;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Factory;
import providers.JavaxProvider;

public final class TrackingSessionFactory implements Factory<InterfaceSelectorViewModel> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  public final Provider<UnityTrackingManager> trackingManagerProvider;

  public TrackingSessionFactory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityTrackingManager> trackingManagerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public InterfaceSelectorViewModel get() {
    // Providers are queried on every call in the order preferences, session info, tracking
    // manager, and a new view model is built each time; the factory keeps no instance between
    // calls.
    return newInstance(preferenceUtilsProvider.get(), userSessionInfoProvider.get(), trackingManagerProvider.get());
  }

  public static TrackingSessionFactory create(
      JavaxProvider<PreferenceUtils> preferenceUtilsProvider,
      JavaxProvider<UnityUserSessionInfo> userSessionInfoProvider,
      JavaxProvider<UnityTrackingManager> trackingManagerProvider) {
    // Overload for JavaxProvider inputs; each is adapted with asDaggerProvider before use.
    return new TrackingSessionFactory(Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(userSessionInfoProvider), Providers.asDaggerProvider(trackingManagerProvider));
  }

  /**
   * Takes Dagger providers as they are, with no adaptation step.
   */
  public static TrackingSessionFactory create(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityTrackingManager> trackingManagerProvider) {
    return new TrackingSessionFactory(preferenceUtilsProvider, userSessionInfoProvider, trackingManagerProvider);
  }

  /**
   * Argument order must match the view model constructor; the three types differ, so a swap fails
   * to compile.
   */
  public static InterfaceSelectorViewModel newInstance(PreferenceUtils preferenceUtils,
      UnityUserSessionInfo userSessionInfo, UnityTrackingManager trackingManager) {
    return new InterfaceSelectorViewModel(preferenceUtils, userSessionInfo, trackingManager);
  }
}
