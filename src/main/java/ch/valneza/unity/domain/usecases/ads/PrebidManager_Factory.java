/*
 * Creates PrebidManager instances from five dependencies: the Application, the Firebase config
 * values provider, the publisher-provided ID provider, the domain config and an object-to-string
 * converter. Each is held behind a provider and resolved only when get runs, which pulls all five
 * in constructor order and hands them to newInstance. The static create overloads let callers pass
 * either javax.inject or Dagger providers, and both end in the same constructor. newInstance is
 * the only place here where PrebidManager is constructed.
 */
package ch.valneza.unity.domain.usecases.ads;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PrebidManager_Factory implements Factory<PrebidManager> {
  private final Provider<Application> applicationProvider;

  /**
   * Named after its value type. It supplies UnityFBConfigValuesProvider objects, not config values
   * directly.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  /**
   * Feeds the constructor's objectToString parameter.
   */
  private final Provider<ObjectToStringConverter> objectToStringProvider;

  public PrebidManager_Factory(Provider<Application> applicationProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<ObjectToStringConverter> objectToStringProvider) {
    this.applicationProvider = applicationProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.publisherProvidedIdProvider = publisherProvidedIdProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.objectToStringProvider = objectToStringProvider;
  }

  @Override
  public PrebidManager get() {
    // Calls each provider once per get, in field order. If any provider throws, no PrebidManager
    // is built.
    return newInstance(applicationProvider.get(), unityFBConfigValuesProvider.get(), publisherProvidedIdProvider.get(), unityDomainConfigProvider.get(), objectToStringProvider.get());
  }

  public static PrebidManager_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      javax.inject.Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider,
      javax.inject.Provider<UnityDomainConfig> unityDomainConfigProvider,
      javax.inject.Provider<ObjectToStringConverter> objectToStringProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, keeping
    // the same argument order as the constructor.
    return new PrebidManager_Factory(Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(unityFBConfigValuesProvider), Providers.asDaggerProvider(publisherProvidedIdProvider),
        Providers.asDaggerProvider(unityDomainConfigProvider), Providers.asDaggerProvider(objectToStringProvider));
  }

  public static PrebidManager_Factory create(Provider<Application> applicationProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<ObjectToStringConverter> objectToStringProvider) {
    return new PrebidManager_Factory(applicationProvider, unityFBConfigValuesProvider, publisherProvidedIdProvider, unityDomainConfigProvider, objectToStringProvider);
  }

  /**
   * Parameter order must stay the same as in get and in the PrebidManager constructor. All five
   * parameter types differ, so swapping two of them fails to compile.
   */
  public static PrebidManager newInstance(Application application,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      PublisherProvidedIdProvider publisherProvidedIdProvider,
      UnityDomainConfig unityDomainConfig, ObjectToStringConverter objectToString) {
    return new PrebidManager(application, unityFBConfigValuesProvider, publisherProvidedIdProvider, unityDomainConfig, objectToString);
  }
}
