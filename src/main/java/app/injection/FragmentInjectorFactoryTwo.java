package app.injection;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector.Factory subtype that only re-declares create(Object) and adds no members.
 */
public interface FragmentInjectorFactoryTwo extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object fragment);
}
