/*
 * Builds the community DAO for the injection graph by asking the module for it, using a database
 * taken from the database provider. On each get() call the database is resolved first and then
 * passed to the static helper. The factory keeps no instance of its own, so any reuse between
 * calls depends on how the graph wraps this factory.
 */
package ch.valneZa.i20Min.nowPlayer.di;

import ch.valneZa.i20Min.nowPlayer.data.local.db.dao.NowCommunityDao;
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
public final class NowDataModule_ProvideCommunitiesDaoFactory implements Factory<NowCommunityDao> {
  public final NowDataModule module;

  public final Provider<NowDataBase> dbProvider;

  public NowDataModule_ProvideCommunitiesDaoFactory(NowDataModule module,
      Provider<NowDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NowCommunityDao get() {
    return provideCommunitiesDao(module, dbProvider.get());
  }

  public static NowDataModule_ProvideCommunitiesDaoFactory create(NowDataModule module,
      Provider<NowDataBase> dbProvider) {
    return new NowDataModule_ProvideCommunitiesDaoFactory(module, dbProvider);
  }

  public static NowCommunityDao provideCommunitiesDao(NowDataModule instance,
      NowDataBase db) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so a missing DAO fails here instead of reaching the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunitiesDao(db));
  }
}
