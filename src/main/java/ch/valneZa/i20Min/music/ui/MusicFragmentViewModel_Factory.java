/*
 * Builds MusicFragmentViewModel instances for Dagger from a FirebaseConfigValuesProvider, the
 * Application and a ConnectivityListenerDelegate, each taken from its provider when get() runs.
 */
package ch.valneZa.i20Min.music.ui;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicFragmentViewModel_Factory implements Factory<MusicFragmentViewModel> {
  /**
   * These are held as providers, so the remote config, the application and the connectivity
   * delegate are resolved on each get() call rather than when the factory is made.
   */
  private final Provider<FirebaseConfigValuesProvider> fbConfigProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  public MusicFragmentViewModel_Factory(
      Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      Provider<Application> applicationProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    this.fbConfigProvider = fbConfigProvider;
    this.applicationProvider = applicationProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
  }

  @Override
  public MusicFragmentViewModel get() {
    // The argument order must match newInstance and the view model constructor: config,
    // application, then connectivity delegate. A new view model is returned on every call.
    return newInstance(fbConfigProvider.get(), applicationProvider.get(), connectivityListenerDelegateProvider.get());
  }

  public static MusicFragmentViewModel_Factory create(
      javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    // This javax.inject overload wraps each provider with Providers.asDaggerProvider, while the
    // overload below passes Dagger providers through unchanged.
    return new MusicFragmentViewModel_Factory(Providers.asDaggerProvider(fbConfigProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(connectivityListenerDelegateProvider));
  }

  public static MusicFragmentViewModel_Factory create(
      Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      Provider<Application> applicationProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    return new MusicFragmentViewModel_Factory(fbConfigProvider, applicationProvider, connectivityListenerDelegateProvider);
  }

  public static MusicFragmentViewModel newInstance(FirebaseConfigValuesProvider fbConfig,
      Application application, ConnectivityListenerDelegate connectivityListenerDelegate) {
    // Static path for callers that already have all three dependencies; get() uses it as well.
    return new MusicFragmentViewModel(fbConfig, application, connectivityListenerDelegate);
  }
}
