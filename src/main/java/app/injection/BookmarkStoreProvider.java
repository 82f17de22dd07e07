/*
 * Builds a BookmarkStore from the activity component's parent app component and the activity
 * component's own self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class BookmarkStoreProvider implements Provider<BookmarkStore> {
  public final MainActivityComponent activityComponent;

  public BookmarkStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final BookmarkStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // Nothing is cached, so each get call constructs a separate store.
    return new BookmarkStore(activityComponent.appComponent, activityComponent.self);
  }
}
