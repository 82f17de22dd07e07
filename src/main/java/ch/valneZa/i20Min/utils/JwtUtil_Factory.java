/*
 * Dagger factory for JwtUtil. get() takes an ObjectToStringConverter from its provider and passes
 * it to newInstance, which calls the JwtUtil constructor.
 */
package ch.valneZa.i20Min.utils;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JwtUtil_Factory implements Factory<JwtUtil> {
  private final Provider<ObjectToStringConverter> converterProvider;

  public JwtUtil_Factory(Provider<ObjectToStringConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public JwtUtil get() {
    // Builds a new JwtUtil on every call. Reuse of the converter depends only on how its provider
    // is scoped.
    return newInstance(converterProvider.get());
  }

  public static JwtUtil_Factory create(Provider<ObjectToStringConverter> converterProvider) {
    return new JwtUtil_Factory(converterProvider);
  }

  public static JwtUtil newInstance(ObjectToStringConverter converter) {
    return new JwtUtil(converter);
  }
}
