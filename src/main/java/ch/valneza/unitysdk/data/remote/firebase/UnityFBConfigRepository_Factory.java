package ch.valneza.unitysdk.data.remote.firebase;

import d70.a_2;

import gy.n_2;

import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * Builds a new UnityFBConfigRepository on every get() call and asks the provider again each time;
 * this factory caches nothing.
 */
public final class UnityFBConfigRepository_Factory implements e_2<UnityFBConfigRepository> {
  private final k_2<n_2> remoteConfigProvider;

  public UnityFBConfigRepository_Factory(k_2<n_2> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public UnityFBConfigRepository get() {
    return newInstance(remoteConfigProvider.get());
  }

  /**
   * This overload only adapts the a_2 through m_2.asDaggerProvider, so both create methods give
   * equivalent factories.
   */
  public static UnityFBConfigRepository_Factory create(
      a_2<n_2> remoteConfigProvider) {
    return new UnityFBConfigRepository_Factory(m_2.asDaggerProvider(remoteConfigProvider));
  }

  public static UnityFBConfigRepository_Factory create(
      k_2<n_2> remoteConfigProvider) {
    return new UnityFBConfigRepository_Factory(remoteConfigProvider);
  }

  public static UnityFBConfigRepository newInstance(n_2 remoteConfig) {
    return new UnityFBConfigRepository(remoteConfig);
  }
}
