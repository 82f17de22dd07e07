/*
 * Supplies SearchHistoryStore instances built from the activity component's app component and its
 * self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class SearchHistoryProvider implements Provider<SearchHistoryStore> {
  public final MainActivityComponent activityComponent;

  public SearchHistoryProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final SearchHistoryStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // Each get constructs a new history store, so callers do not share state through this
    // provider.
    return new SearchHistoryStore(activityComponent.appComponent, activityComponent.self);
  }
}
