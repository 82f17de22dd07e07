/*
 * Builds NowCommunityRepository objects for dependency injection from three providers: a
 * NowCommunityDao, a NowDataBase and a CoroutineScope. The providers are kept in final fields at
 * construction. Each get call resolves all three and hands them to newInstance, which calls the
 * repository constructor.
 */
package ch.valneZa.i20Min.nowPlayer.data.local.repository;

import ch.valneZa.i20Min.nowPlayer.data.local.db.dao.NowCommunityDao;
import ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowCommunityRepository_Factory implements Factory<NowCommunityRepository> {
  public final Provider<NowCommunityDao> daoProvider;

  public final Provider<NowDataBase> dataBaseProvider;

  public final Provider<CoroutineScope> appScopeProvider;

  public NowCommunityRepository_Factory(Provider<NowCommunityDao> daoProvider,
      Provider<NowDataBase> dataBaseProvider, Provider<CoroutineScope> appScopeProvider) {
    this.daoProvider = daoProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  /**
   * Builds a new repository on every call and caches nothing here, so whether instances share a
   * DAO, database or scope depends only on what the providers return.
   */
  @Override
  public NowCommunityRepository get() {
    return newInstance(daoProvider.get(), dataBaseProvider.get(), appScopeProvider.get());
  }

  public static NowCommunityRepository_Factory create(Provider<NowCommunityDao> daoProvider,
      Provider<NowDataBase> dataBaseProvider, Provider<CoroutineScope> appScopeProvider) {
    return new NowCommunityRepository_Factory(daoProvider, dataBaseProvider, appScopeProvider);
  }

  /**
   * Arguments reach the constructor in the order dao, database, scope, so callers that already
   * hold the dependencies can build a repository without any providers.
   */
  public static NowCommunityRepository newInstance(NowCommunityDao dao, NowDataBase dataBase,
      CoroutineScope appScope) {
    return new NowCommunityRepository(dao, dataBase, appScope);
  }
}
