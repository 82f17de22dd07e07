/*
 * Builds EncryptionUtils objects, which take no dependencies. Every get() returns a new, unshared
 * instance.
 */
package ch.valneZa.i20Min.utils;

import dagger.internal.Factory;

public final class EncryptionUtils_Factory implements Factory<EncryptionUtils> {
  public static EncryptionUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptionUtils newInstance() {
    return new EncryptionUtils();
  }

  @Override
  public EncryptionUtils get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * This is loaded only when create() first touches InstanceHolder, so the factory is made once.
     */
    static final EncryptionUtils_Factory INSTANCE = new EncryptionUtils_Factory();

    private InstanceHolder() {}
  }
}
