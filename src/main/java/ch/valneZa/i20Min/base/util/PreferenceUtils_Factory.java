/*
 * Builds PreferenceUtils objects for Dagger from three providers: SharedPreferences, the
 * Application and UnityPreferenceUtils. The create overloads wrap the providers in a factory. Each
 * get() call then pulls a value from every provider and hands them to newInstance, which calls the
 * constructor directly.
 */
package ch.valneZa.i20Min.base.util;

import android.app.Application;
import android.content.SharedPreferences;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreferenceUtils_Factory implements Factory<PreferenceUtils> {
  /**
   * The providers are kept rather than resolved here, so each dependency is fetched on every get()
   * call and not when the factory is built.
   */
  private final Provider<SharedPreferences> preferenceProvider;

  private final Provider<Application> contextProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public PreferenceUtils_Factory(Provider<SharedPreferences> preferenceProvider,
      Provider<Application> contextProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.preferenceProvider = preferenceProvider;
    this.contextProvider = contextProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  @Override
  public PreferenceUtils get() {
    // The providers are queried in constructor parameter order. Nothing is cached here, so whether
    // instances are shared depends on the providers themselves.
    return newInstance(preferenceProvider.get(), contextProvider.get(), unityPreferenceUtilsProvider.get());
  }

  public static PreferenceUtils_Factory create(
      javax.inject.Provider<SharedPreferences> preferenceProvider,
      javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    // Adapts javax.inject providers to Dagger's own Provider type, so both overloads reach the
    // same constructor.
    return new PreferenceUtils_Factory(Providers.asDaggerProvider(preferenceProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(unityPreferenceUtilsProvider));
  }

  public static PreferenceUtils_Factory create(
      Provider<SharedPreferences> preferenceProvider, Provider<Application> contextProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new PreferenceUtils_Factory(preferenceProvider, contextProvider, unityPreferenceUtilsProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build a PreferenceUtils without using
   * providers.
   */
  public static PreferenceUtils newInstance(SharedPreferences preference, Application context,
      UnityPreferenceUtils unityPreferenceUtils) {
    return new PreferenceUtils(preference, context, unityPreferenceUtils);
  }
}
