/*
 * Creates UnityStoryPreferenceUtils for Dagger from the Application supplied by one provider,
 * which get() queries on each call before handing the result to newInstance. Both create overloads
 * end in the same constructor, and the javax.inject one first wraps its provider as a Dagger
 * provider.
 */
package ch.valneza.unitystory.misc.util;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityStoryPreferenceUtils_Factory implements Factory<UnityStoryPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  public UnityStoryPreferenceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnityStoryPreferenceUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static UnityStoryPreferenceUtils_Factory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new UnityStoryPreferenceUtils_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static UnityStoryPreferenceUtils_Factory create(
      Provider<Application> applicationProvider) {
    return new UnityStoryPreferenceUtils_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold an Application skip the provider layer entirely.
   */
  public static UnityStoryPreferenceUtils newInstance(Application application) {
    return new UnityStoryPreferenceUtils(application);
  }
}
