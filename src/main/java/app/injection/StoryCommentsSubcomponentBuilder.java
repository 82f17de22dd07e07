/*
 * Declares a factory type whose create returns an AndroidInjector for an instance.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface StoryCommentsSubcomponentBuilder extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object instance);
}
