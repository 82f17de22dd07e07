/*
 * Produces StoryUrlUtils from Firebase config values, PreferenceUtils and the Application. The
 * factory stores three providers. Each get() reads all three and passes them to newInstance().
 * Every call therefore yields a new StoryUrlUtils whose collaborators are whatever the providers
 * return at that moment.
 */
package ch.valneZa.i20Min.utils;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StoryUrlUtils_Factory implements Factory<StoryUrlUtils> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are kept unresolved, and nothing is fetched until get() is called.
   */
  public StoryUrlUtils_Factory(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<Application> applicationProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Converts each javax.inject.Provider to Dagger's Provider type, so the same constructor serves
   * both create() overloads.
   */
  public static StoryUrlUtils_Factory create(
      javax.inject.Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      javax.inject.Provider<PreferenceUtils> preferenceUtilsProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new StoryUrlUtils_Factory(Providers.asDaggerProvider(firebaseConfigValuesProvider), Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(applicationProvider));
  }

  public static StoryUrlUtils_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<Application> applicationProvider) {
    return new StoryUrlUtils_Factory(firebaseConfigValuesProvider, preferenceUtilsProvider, applicationProvider);
  }

  /**
   * This is the direct construction path for values already in hand. It uses the same argument
   * order as the StoryUrlUtils constructor.
   */
  public static StoryUrlUtils newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      PreferenceUtils preferenceUtils, Application application) {
    return new StoryUrlUtils(firebaseConfigValuesProvider, preferenceUtils, application);
  }

  @Override
  public StoryUrlUtils get() {
    // The providers are read in the order config, preferences, application. If one throws, the
    // later ones are not called.
    return newInstance(firebaseConfigValuesProvider.get(), preferenceUtilsProvider.get(), applicationProvider.get());
  }
}
