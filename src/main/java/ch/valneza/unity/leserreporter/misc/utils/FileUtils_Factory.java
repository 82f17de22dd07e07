/*
 * Makes FileUtils objects for Dagger. Each get call takes the Application from the stored provider
 * and builds a new FileUtils from it through newInstance.
 */
package ch.valneza.unity.leserreporter.misc.utils;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FileUtils_Factory implements Factory<FileUtils> {
  private final Provider<Application> appProvider;

  public FileUtils_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FileUtils get() {
    return newInstance(appProvider.get());
  }

  public static FileUtils_Factory create(Provider<Application> appProvider) {
    return new FileUtils_Factory(appProvider);
  }

  public static FileUtils_Factory create(javax.inject.Provider<Application> appProvider) {
    return new FileUtils_Factory(Providers.asDaggerProvider(appProvider));
  }

  /**
   * Lets other code build a FileUtils straight from an Application it already has, without going
   * through a provider.
   */
  public static FileUtils newInstance(Application app) {
    return new FileUtils(app);
  }
}
