/*
 * Produces StorySlideNavigator objects that need no dependencies; create() hands out one shared
 * factory held lazily in InstanceHolder, while get() still builds a new navigator on every call.
 */
package ch.valneza.unitystory.navigation;

import dagger.internal.Factory;

public final class StorySlideNavigator_Factory implements Factory<StorySlideNavigator> {
  @Override
  public StorySlideNavigator get() {
    return newInstance();
  }

  public static StorySlideNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorySlideNavigator newInstance() {
    return new StorySlideNavigator();
  }

  public static final class InstanceHolder {
    static final StorySlideNavigator_Factory INSTANCE = new StorySlideNavigator_Factory();

    private InstanceHolder() {}
  }
}
