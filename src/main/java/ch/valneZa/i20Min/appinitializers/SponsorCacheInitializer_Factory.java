/*
 * Supplies SponsorCacheInitializer objects to Dagger. On every get() call it pulls a config
 * manager and a config values provider from its two stored providers and hands them to the
 * constructor through newInstance. Nothing is cached here, so each get() returns a new initializer
 * built from whatever the providers return at that moment.
 */
package ch.valneZa.i20Min.appinitializers;

import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SponsorCacheInitializer_Factory implements Factory<SponsorCacheInitializer> {
  public final Provider<FirebaseConfigManager> configManagerProvider;

  public final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public SponsorCacheInitializer_Factory(Provider<FirebaseConfigManager> configManagerProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.configManagerProvider = configManagerProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  @Override
  public SponsorCacheInitializer get() {
    // The config manager is resolved before the values provider, matching the constructor's
    // parameter order.
    return newInstance(configManagerProvider.get(), fbConfigValuesProvider.get());
  }

  public static SponsorCacheInitializer_Factory create(
      Provider<FirebaseConfigManager> configManagerProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    return new SponsorCacheInitializer_Factory(configManagerProvider, fbConfigValuesProvider);
  }

  public static SponsorCacheInitializer newInstance(FirebaseConfigManager configManager,
      UnityFBConfigValuesProvider fbConfigValuesProvider) {
    // get() builds through this static method, and callers can also use it to create the
    // initializer from ready values without providers.
    return new SponsorCacheInitializer(configManager, fbConfigValuesProvider);
  }
}
