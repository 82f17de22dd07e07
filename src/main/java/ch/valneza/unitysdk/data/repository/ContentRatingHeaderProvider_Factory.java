/*
 * Dependency-free Dagger factory for ContentRatingHeaderProvider: create hands out one shared
 * factory, and each get builds a new provider through newInstance.
 */
package ch.valneza.unitysdk.data.repository;

import dagger.internal.Factory;

public final class ContentRatingHeaderProvider_Factory implements Factory<ContentRatingHeaderProvider> {
  @Override
  public ContentRatingHeaderProvider get() {
    return newInstance();
  }

  public static ContentRatingHeaderProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentRatingHeaderProvider newInstance() {
    return new ContentRatingHeaderProvider();
  }

  /**
   * Lazy holder: the JVM initializes this class, and with it INSTANCE, on the first call to
   * create, once per class loader.
   */
  public static final class InstanceHolder {
    static final ContentRatingHeaderProvider_Factory INSTANCE = new ContentRatingHeaderProvider_Factory();

    private InstanceHolder() {}
  }
}
