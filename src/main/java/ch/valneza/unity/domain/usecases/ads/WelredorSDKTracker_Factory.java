/*
 * Supplies WelredorSDKTracker instances to the dependency graph. The Application and the
 * PublisherProvidedIdProvider are kept as providers, and both are fetched inside get, in that
 * order, right before newInstance runs the constructor.
 */
package ch.valneza.unity.domain.usecases.ads;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Factory for WelredorSDKTracker, built from the Application and a PublisherProvidedIdProvider.
 * Each get builds a new tracker.
 */
public final class WelredorSDKTracker_Factory implements Factory<WelredorSDKTracker> {
  private final Provider<Application> applicationProvider;

  /**
   * get passes the PublisherProvidedIdProvider object itself to the tracker, not an ID value.
   */
  private final Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider;

  public WelredorSDKTracker_Factory(Provider<Application> applicationProvider,
      Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider) {
    this.applicationProvider = applicationProvider;
    this.publisherProvidedIdProvider = publisherProvidedIdProvider;
  }

  @Override
  public WelredorSDKTracker get() {
    return newInstance(applicationProvider.get(), publisherProvidedIdProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is adapted with Providers.asDaggerProvider before
   * the constructor stores it.
   */
  public static WelredorSDKTracker_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider) {
    return new WelredorSDKTracker_Factory(Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(publisherProvidedIdProvider));
  }

  public static WelredorSDKTracker_Factory create(Provider<Application> applicationProvider,
      Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider) {
    return new WelredorSDKTracker_Factory(applicationProvider, publisherProvidedIdProvider);
  }

  /**
   * Builds a tracker directly from ready objects, skipping the providers. get goes through here
   * too.
   */
  public static WelredorSDKTracker newInstance(Application application,
      PublisherProvidedIdProvider publisherProvidedIdProvider) {
    return new WelredorSDKTracker(application, publisherProvidedIdProvider);
  }
}
