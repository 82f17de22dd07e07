/*
 * Provides a new PaginationHelper to Dagger on each get() through one shared factory that takes no
 * dependencies.
 */
package ch.valneza.unity.ui.feature.articles.domain;

import dagger.internal.Factory;

public final class PaginationHelper_Factory implements Factory<PaginationHelper> {
  @Override
  public PaginationHelper get() {
    return newInstance();
  }

  public static PaginationHelper_Factory create() {
    // Every create() returns the same factory object, which is built when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static PaginationHelper newInstance() {
    return new PaginationHelper();
  }

  public static final class InstanceHolder {
    static final PaginationHelper_Factory INSTANCE = new PaginationHelper_Factory();

    private InstanceHolder() {}
  }
}
