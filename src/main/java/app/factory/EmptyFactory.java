/*
 * Dagger factory for EmptyProduct with no dependencies: create() returns one shared factory from
 * EmptyFactoryHolder, while each get() constructs a new product.
 */
package app.factory;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<EmptyProduct> {
  public EmptyFactory() {
  }

  @Override
  public EmptyProduct get() {
    return newInstance();
  }

  public static EmptyFactory create() {
    return EmptyFactoryHolder.factory;
  }

  public static EmptyProduct newInstance() {
    return new EmptyProduct();
  }

  public EmptyFactory(int marker) {
  }
}
