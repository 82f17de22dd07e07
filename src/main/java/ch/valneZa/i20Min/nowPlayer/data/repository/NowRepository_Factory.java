/*
 * Supplies NowRepository objects for dependency injection by resolving a NowVideoService provider
 * and passing the service to the repository constructor.
 */
package ch.valneZa.i20Min.nowPlayer.data.repository;

import ch.valneZa.i20Min.nowPlayer.data.api.NowVideoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is recorded only as annotation metadata, and get itself still constructs a fresh
 * NowRepository on each call.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class NowRepository_Factory implements Factory<NowRepository> {
  public final Provider<NowVideoService> serviceProvider;

  public NowRepository_Factory(Provider<NowVideoService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NowRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static NowRepository_Factory create(Provider<NowVideoService> serviceProvider) {
    return new NowRepository_Factory(serviceProvider);
  }

  public static NowRepository newInstance(NowVideoService service) {
    return new NowRepository(service);
  }
}
