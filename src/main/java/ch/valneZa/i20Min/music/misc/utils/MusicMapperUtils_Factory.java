/*
 * Supplies MusicMapperUtils for Dagger. It has no dependencies, so one factory instance is shared,
 * while get() still returns a new MusicMapperUtils each time.
 */
package ch.valneZa.i20Min.music.misc.utils;

import dagger.internal.Factory;

public final class MusicMapperUtils_Factory implements Factory<MusicMapperUtils> {
  @Override
  public MusicMapperUtils get() {
    return newInstance();
  }

  public static MusicMapperUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicMapperUtils newInstance() {
    return new MusicMapperUtils();
  }

  public static final class InstanceHolder {
    static final MusicMapperUtils_Factory INSTANCE = new MusicMapperUtils_Factory();

    private InstanceHolder() {
    }
  }
}
