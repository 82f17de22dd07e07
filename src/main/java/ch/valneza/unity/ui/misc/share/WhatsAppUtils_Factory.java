/*
 * Hands out a new WhatsAppUtils on each get() through a Dagger factory that takes no dependencies.
 */
package ch.valneza.unity.ui.misc.share;

import dagger.internal.Factory;

public final class WhatsAppUtils_Factory implements Factory<WhatsAppUtils> {
  @Override
  public WhatsAppUtils get() {
    return newInstance();
  }

  public static WhatsAppUtils_Factory create() {
    // Returns the same shared factory to every caller, built once when InstanceHolder loads.
    return InstanceHolder.INSTANCE;
  }

  public static WhatsAppUtils newInstance() {
    return new WhatsAppUtils();
  }

  public static final class InstanceHolder {
    static final WhatsAppUtils_Factory INSTANCE = new WhatsAppUtils_Factory();

    private InstanceHolder() {}
  }
}
