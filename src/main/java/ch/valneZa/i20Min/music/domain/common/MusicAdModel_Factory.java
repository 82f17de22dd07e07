/*
 * Supplies MusicAdModel objects that need no dependencies. create() returns one shared factory,
 * while get() and newInstance() build a new model on each call.
 */
package ch.valneZa.i20Min.music.domain.common;

import dagger.internal.Factory;

public final class MusicAdModel_Factory implements Factory {
  @Override
  public MusicAdModel get() {
    return newInstance();
  }

  public static MusicAdModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicAdModel newInstance() {
    return new MusicAdModel();
  }

  /**
   * Defers building the shared factory until create() first reads INSTANCE, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    static final MusicAdModel_Factory INSTANCE = new MusicAdModel_Factory();

    private InstanceHolder() {}
  }
}
