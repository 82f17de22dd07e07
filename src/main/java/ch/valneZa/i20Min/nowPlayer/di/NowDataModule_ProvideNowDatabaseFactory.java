/*
 * Supplies the database by passing a context from its provider to the module's database method.
 * get() resolves the context on every call and hands it to the static helper. The helper can also
 * be called directly when the module and the context are already at hand.
 */
package ch.valneZa.i20Min.nowPlayer.di;

import android.content.Context;

import ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class NowDataModule_ProvideNowDatabaseFactory implements Factory<NowDataBase> {
  public final NowDataModule module;

  public final Provider<Context> contextProvider;

  public NowDataModule_ProvideNowDatabaseFactory(NowDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NowDataBase get() {
    return provideNowDatabase(module, contextProvider.get());
  }

  public static NowDataModule_ProvideNowDatabaseFactory create(NowDataModule module,
      Provider<Context> contextProvider) {
    return new NowDataModule_ProvideNowDatabaseFactory(module, contextProvider);
  }

  public static NowDataBase provideNowDatabase(NowDataModule instance, Context context) {
    // A null database from the module is turned into an immediate NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideNowDatabase(context));
  }
}
