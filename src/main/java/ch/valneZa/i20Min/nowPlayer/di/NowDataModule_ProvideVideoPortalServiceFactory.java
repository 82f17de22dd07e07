/*
 * Exposes the video service to the injection graph by passing the Retrofit instance from its
 * provider to the module's service method. get() resolves Retrofit on each call. The static helper
 * rejects a null service, so a module that returns nothing fails at injection time rather than at
 * the service's first use.
 */
package ch.valneZa.i20Min.nowPlayer.di;

import ch.valneZa.i20Min.nowPlayer.data.api.NowVideoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class NowDataModule_ProvideVideoPortalServiceFactory implements Factory<NowVideoService> {
  public final NowDataModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NowDataModule_ProvideVideoPortalServiceFactory(NowDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NowVideoService get() {
    return provideVideoPortalService(module, retrofitProvider.get());
  }

  public static NowDataModule_ProvideVideoPortalServiceFactory create(NowDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NowDataModule_ProvideVideoPortalServiceFactory(module, retrofitProvider);
  }

  public static NowVideoService provideVideoPortalService(NowDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPortalService(retrofit));
  }
}
