/*
 * Builds SendEmailUtils around a MainActivity taken from the stored provider. get() asks that
 * provider again on each call, so which activity object is used depends on how the provider is
 * bound.
 */
package ch.valneZa.i20Min.utils;

import ch.valneZa.i20Min.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendEmailUtils_Factory implements Factory<SendEmailUtils> {
  private final Provider<MainActivity> activityContextProvider;

  public SendEmailUtils_Factory(Provider<MainActivity> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  /**
   * This accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider, so the
   * constructor only ever receives Dagger's own Provider type.
   */
  public static SendEmailUtils_Factory create(
      javax.inject.Provider<MainActivity> activityContextProvider) {
    return new SendEmailUtils_Factory(Providers.asDaggerProvider(activityContextProvider));
  }

  public static SendEmailUtils_Factory create(Provider<MainActivity> activityContextProvider) {
    return new SendEmailUtils_Factory(activityContextProvider);
  }

  public static SendEmailUtils newInstance(MainActivity activityContext) {
    return new SendEmailUtils(activityContext);
  }

  @Override
  public SendEmailUtils get() {
    return newInstance(activityContextProvider.get());
  }
}
