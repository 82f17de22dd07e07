package app.tracking;

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;

/**
 * Builds a new BrivetroManager on every get(). No instance is cached here.
 */
public final class BrivetroManagerFactory implements r30.e_2 {
  public final r30.k_2 unityBrivetroManagerProvider;

  public BrivetroManagerFactory(r30.k_2 unityBrivetroManagerProvider) {
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
  }

  @Override
  public BrivetroManager get() {
    return newInstance((UnityBrivetroManager) unityBrivetroManagerProvider.get());
  }

  /**
   * Wraps the argument with asDaggerProvider before storing it. The other overload stores it as
   * given.
   */
  public static BrivetroManagerFactory create(
      d70.a_2 unityBrivetroManagerProvider) {
    return new BrivetroManagerFactory(r30.m_2.asDaggerProvider(unityBrivetroManagerProvider));
  }

  public static BrivetroManagerFactory create(
          r30.k_2 unityBrivetroManagerProvider) {
    return new BrivetroManagerFactory(unityBrivetroManagerProvider);
  }

  public static BrivetroManager newInstance(UnityBrivetroManager unityBrivetroManager) {
    return new BrivetroManager(unityBrivetroManager);
  }
}
