/*
 * Supplies NanoIDUtils to Dagger from a single UnityStoryPreferenceUtils provider, which is
 * resolved anew on every get() and passed to newInstance. The javax.inject overload of create
 * adapts its provider with Providers.asDaggerProvider, while the Dagger overload stores its
 * argument as is.
 */
package ch.valneza.unitystory.misc.util;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NanoIDUtils_Factory implements Factory<NanoIDUtils> {
  private final Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider;

  public NanoIDUtils_Factory(Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    this.unityStoryPreferenceUtilsProvider = unityStoryPreferenceUtilsProvider;
  }

  @Override
  public NanoIDUtils get() {
    // Nothing is cached in this factory, so each call constructs a separate NanoIDUtils.
    return newInstance(unityStoryPreferenceUtilsProvider.get());
  }

  public static NanoIDUtils_Factory create(
      javax.inject.Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    return new NanoIDUtils_Factory(Providers.asDaggerProvider(unityStoryPreferenceUtilsProvider));
  }

  public static NanoIDUtils_Factory create(
      Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    return new NanoIDUtils_Factory(unityStoryPreferenceUtilsProvider);
  }

  public static NanoIDUtils newInstance(UnityStoryPreferenceUtils unityStoryPreferenceUtils) {
    return new NanoIDUtils(unityStoryPreferenceUtils);
  }
}
