/*
 * Builds TDATrackingUtils, which needs no dependencies. The shared factory from create() produces
 * a new instance on each get().
 */
package ch.valneZa.i20Min.utils;

import dagger.internal.Factory;

public final class TDATrackingUtils_Factory implements Factory<TDATrackingUtils> {
  public static TDATrackingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TDATrackingUtils newInstance() {
    return new TDATrackingUtils();
  }

  @Override
  public TDATrackingUtils get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * The instance is held in a nested class, so it is created lazily and only once.
     */
    static final TDATrackingUtils_Factory INSTANCE = new TDATrackingUtils_Factory();

    private InstanceHolder() {}
  }
}
