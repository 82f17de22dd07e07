/*
 * Dagger factory that creates UserInfoUtils from a UnityPreferenceUtils and an Android Context,
 * each taken from a provider. The two create overloads differ only in whether javax.inject
 * providers must be adapted first; newInstance lets callers pass ready values and skip providers
 * altogether.
 */
package ch.valneza.unity.domain.usecases.analytics;

import android.content.Context;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserInfoUtils_Factory implements Factory<UserInfoUtils> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<Context> contextProvider;

  public UserInfoUtils_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoUtils get() {
    // Preferences and context are fetched again on every call, and a new UserInfoUtils is returned
    // each time.
    return newInstance(preferenceUtilsProvider.get(), contextProvider.get());
  }

  public static UserInfoUtils_Factory create(
      javax.inject.Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject provider is converted separately before both are stored.
    return new UserInfoUtils_Factory(Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static UserInfoUtils_Factory create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider, Provider<Context> contextProvider) {
    return new UserInfoUtils_Factory(preferenceUtilsProvider, contextProvider);
  }

  /**
   * Arguments go to the UserInfoUtils constructor in this order: preferences first, then context.
   */
  public static UserInfoUtils newInstance(UnityPreferenceUtils preferenceUtils, Context context) {
    return new UserInfoUtils(preferenceUtils, context);
  }
}
