/*
 * Factory for MainNavModel, which needs no dependencies. create() hands out the single shared
 * instance kept in FactoryHolder, while get() builds a new model on every call.
 */
package app.feed2;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<MainNavModel> {
  public EmptyFactory() {
  }

  @Override
  public MainNavModel get() {
    return newInstance();
  }

  public static EmptyFactory create() {
    return FactoryHolder.FACTORY;
  }

  public static MainNavModel newInstance() {
    return new MainNavModel();
  }

  // Used by FactoryHolder to create the shared instance.
  public EmptyFactory(int i) {
  }
}
