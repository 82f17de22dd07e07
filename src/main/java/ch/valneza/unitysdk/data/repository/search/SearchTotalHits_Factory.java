/*
 * Dagger factory with no inputs for SearchTotalHits: create returns one lazily made shared
 * factory, and every get constructs a fresh SearchTotalHits.
 */
package ch.valneza.unitysdk.data.repository.search;

import dagger.internal.Factory;

public final class SearchTotalHits_Factory implements Factory<SearchTotalHits> {
  @Override
  public SearchTotalHits get() {
    return newInstance();
  }

  public static SearchTotalHits_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTotalHits newInstance() {
    return new SearchTotalHits();
  }

  public static final class InstanceHolder {
    static final SearchTotalHits_Factory INSTANCE = new SearchTotalHits_Factory();

    private InstanceHolder() {}
  }
}
