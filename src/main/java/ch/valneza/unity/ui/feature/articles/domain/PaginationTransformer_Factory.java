/*
 * Supplies PaginationTransformer objects to Dagger; the factory has no dependencies, so one shared
 * instance serves all callers.
 */
package ch.valneza.unity.ui.feature.articles.domain;

import dagger.internal.Factory;

public final class PaginationTransformer_Factory implements Factory<PaginationTransformer> {
  @Override
  public PaginationTransformer get() {
    return newInstance();
  }

  public static PaginationTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaginationTransformer newInstance() {
    return new PaginationTransformer();
  }

  /**
   * The JVM initializes INSTANCE on first access to this class, which is thread-safe without
   * locking, and the private constructor keeps the holder from being instantiated.
   */
  public static final class InstanceHolder {
    static final PaginationTransformer_Factory INSTANCE = new PaginationTransformer_Factory();

    private InstanceHolder() {}
  }
}
