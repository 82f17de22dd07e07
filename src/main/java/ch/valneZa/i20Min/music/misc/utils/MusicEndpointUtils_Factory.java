/*
 * Produces MusicEndpointUtils for dependency injection from a provider of
 * FirebaseConfigValuesProvider. create or the constructor stores that provider, get resolves it on
 * each call, and newInstance passes the resolved value to the MusicEndpointUtils constructor.
 */
package ch.valneZa.i20Min.music.misc.utils;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicEndpointUtils_Factory implements Factory<MusicEndpointUtils> {
  // Despite sharing a name with the type it supplies, this field is a javax.inject Provider that
  // yields FirebaseConfigValuesProvider objects, not one itself.
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  public MusicEndpointUtils_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public MusicEndpointUtils get() {
    return newInstance(firebaseConfigValuesProvider.get());
  }

  public static MusicEndpointUtils_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    return new MusicEndpointUtils_Factory(firebaseConfigValuesProvider);
  }

  public static MusicEndpointUtils newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    return new MusicEndpointUtils(firebaseConfigValuesProvider);
  }
}
