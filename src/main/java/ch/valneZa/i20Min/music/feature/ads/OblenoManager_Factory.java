package ch.valneZa.i20Min.music.feature.ads;

import dagger.internal.Factory;

/**
 * Factory with no dependencies. create() returns one shared factory, built on first access to
 * InstanceHolder, while get() still builds a new OblenoManager each call.
 */
public final class OblenoManager_Factory implements Factory<OblenoManager> {
  @Override
  public OblenoManager get() {
    return newInstance();
  }

  public static OblenoManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OblenoManager newInstance() {
    return new OblenoManager();
  }

  public static final class InstanceHolder {
    static final OblenoManager_Factory INSTANCE = new OblenoManager_Factory();

    private InstanceHolder() {
    }
  }
}
