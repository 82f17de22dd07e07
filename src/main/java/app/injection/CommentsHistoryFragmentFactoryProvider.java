/*
 * Each get builds a fresh CommentsHistoryFragmentFactory from the activity component's
 * appComponent and self fields, read at call time; no instance is kept.
 */
package app.injection;

import dagger.internal.Provider;

public final class CommentsHistoryFragmentFactoryProvider implements Provider<CommentsHistoryFragmentFactory> {
  public final MainActivityComponent component;

  public CommentsHistoryFragmentFactoryProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public CommentsHistoryFragmentFactory get() {
    return new CommentsHistoryFragmentFactory(component.appComponent, component.self);
  }
}
