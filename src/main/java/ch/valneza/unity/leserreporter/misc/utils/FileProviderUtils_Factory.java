/*
 * Makes FileProviderUtils objects for Dagger. Each get call takes the Application from the stored
 * provider and passes it to the constructor through newInstance, so every call builds a new
 * object.
 */
package ch.valneza.unity.leserreporter.misc.utils;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FileProviderUtils_Factory implements Factory<FileProviderUtils> {
  private final Provider<Application> applicationProvider;

  public FileProviderUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileProviderUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static FileProviderUtils_Factory create(Provider<Application> applicationProvider) {
    return new FileProviderUtils_Factory(applicationProvider);
  }

  /**
   * Wraps a javax.inject provider in Dagger's own Provider type, so callers holding either kind
   * get the same factory.
   */
  public static FileProviderUtils_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new FileProviderUtils_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static FileProviderUtils newInstance(Application application) {
    return new FileProviderUtils(application);
  }
}
