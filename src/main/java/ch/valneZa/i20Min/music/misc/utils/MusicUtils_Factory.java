/*
 * Supplies MusicUtils for Dagger with no dependencies.
 */
package ch.valneZa.i20Min.music.misc.utils;

import dagger.internal.Factory;

public final class MusicUtils_Factory implements Factory<MusicUtils> {
  @Override
  public MusicUtils get() {
    return newInstance();
  }

  public static MusicUtils_Factory create() {
    // InstanceHolder is initialized once, on first access, so create() always returns one shared
    // factory, while get() still builds a new MusicUtils.
    return InstanceHolder.INSTANCE;
  }

  public static MusicUtils newInstance() {
    return new MusicUtils();
  }

  public static final class InstanceHolder {
    static final MusicUtils_Factory INSTANCE = new MusicUtils_Factory();

    private InstanceHolder() {
    }
  }
}
