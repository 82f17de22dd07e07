/*
 * Dagger factory that builds UnityFBConfigRepository from a FirebaseRemoteConfig supplied by a
 * provider. The graph obtains it through one of the create overloads and then calls get, which
 * pulls the config from the provider and hands it to newInstance.
 */
package ch.valneza.unitysdk.data.remote.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityFBConfigRepository_Factory implements Factory<UnityFBConfigRepository> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public UnityFBConfigRepository_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public UnityFBConfigRepository get() {
    // The provider is queried on every call, and newInstance always constructs a new repository,
    // so no instance is cached here.
    return newInstance(remoteConfigProvider.get());
  }

  /**
   * This overload only adapts the a_2 through Providers.asDaggerProvider, so both create methods give
   * equivalent factories.
   */
  public static UnityFBConfigRepository_Factory create(
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new UnityFBConfigRepository_Factory(Providers.asDaggerProvider(remoteConfigProvider));
  }

  public static UnityFBConfigRepository_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new UnityFBConfigRepository_Factory(remoteConfigProvider);
  }

  /**
   * Static, so code outside the graph can build a repository from a config it already holds.
   */
  public static UnityFBConfigRepository newInstance(FirebaseRemoteConfig remoteConfig) {
    return new UnityFBConfigRepository(remoteConfig);
  }
}
