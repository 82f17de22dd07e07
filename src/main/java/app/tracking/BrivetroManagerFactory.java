/*
 * Dagger factory that turns the UnityBrivetroManager supplied by one provider into a new
 * BrivetroManager.
 */
package app.tracking;

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;

/**
 * Builds a new BrivetroManager on every get(). No instance is cached here.
 */
public final class BrivetroManagerFactory implements dagger.internal.Factory {
  public final dagger.internal.Provider unityBrivetroManagerProvider;

  public BrivetroManagerFactory(dagger.internal.Provider unityBrivetroManagerProvider) {
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
  }

  @Override
  public BrivetroManager get() {
    // The cast is the only type check; a provider bound to another type throws ClassCastException
    // here.
    return newInstance((UnityBrivetroManager) unityBrivetroManagerProvider.get());
  }

  public static BrivetroManagerFactory create(
      javax.inject.Provider unityBrivetroManagerProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new BrivetroManagerFactory(dagger.internal.Providers.asDaggerProvider(unityBrivetroManagerProvider));
  }

  public static BrivetroManagerFactory create(
          dagger.internal.Provider unityBrivetroManagerProvider) {
    // A Dagger provider is stored as it is, with no wrapping.
    return new BrivetroManagerFactory(unityBrivetroManagerProvider);
  }

  public static BrivetroManager newInstance(UnityBrivetroManager unityBrivetroManager) {
    return new BrivetroManager(unityBrivetroManager);
  }
}
