/*
 * Creates a new bottom comments reaction subcomponent factory on every get() call, built from the
 * activity component's appComponent and self fields; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class BottomCommentsReactionFragmentSubcomponentFactoryProvider implements Provider {
  public final MainActivityComponent dependencies;

  public BottomCommentsReactionFragmentSubcomponentFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new BottomCommentsReactionFragmentSubcomponentFactory(
        dependencies.appComponent, dependencies.self);
  }
}
