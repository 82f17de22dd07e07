/*
 * Builds UnityStringSource objects around a StringProvider. get resolves the StringProvider from
 * its provider on each call, not when the factory is built, and passes it to newInstance.
 */
package ch.valneza.unity.domain.misc.string;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityStringSource_Factory implements Factory<UnityStringSource> {
  private final Provider<StringProvider> stringProvider;

  public UnityStringSource_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public UnityStringSource get() {
    return newInstance(stringProvider.get());
  }

  public static UnityStringSource_Factory create(javax.inject.Provider<StringProvider> stringProvider) {
    return new UnityStringSource_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static UnityStringSource_Factory create(Provider<StringProvider> stringProvider) {
    return new UnityStringSource_Factory(stringProvider);
  }

  /**
   * Callers that already hold a StringProvider can build the source here without any provider.
   */
  public static UnityStringSource newInstance(StringProvider stringProvider) {
    return new UnityStringSource(stringProvider);
  }
}
