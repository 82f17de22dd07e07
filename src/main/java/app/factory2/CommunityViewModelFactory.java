/*
 * Builds CommunityViewModel instances for Dagger from eight dependency providers. The constructor
 * stores one provider for each constructor argument of CommunityViewModel. get() pulls a value
 * from every provider and hands them, in a fixed order, to newInstance, which calls the
 * CommunityViewModel constructor. Two create overloads build the factory. One takes javax.inject
 * providers and wraps each with asDaggerProvider; the other takes dagger.internal providers as
 * they are. newInstance can also be called on its own when the dependencies are already at hand,
 * without any provider lookup.
 */
package app.factory2;

import static dagger.internal.Providers.asDaggerProvider;

import app.articles2.ArticleCommunityService;
import myview.MyViewHeaderProvider;
import tda.TdaRecommenderRepository;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityViewModelFactory
    implements Factory<CommunityViewModel> {

  /**
   * Each provider field is final and is set once in the constructor. get() reads it on every call,
   * so whether a new NetworkUtils is made each time depends on how that provider is scoped.
   */
  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<TdaRecommenderRepository> tdaRepositoryProvider;

  public final Provider<FirebaseConfigValuesProvider> fbConfigProvider;

  public final Provider<UnityBrivetroManager> tdaManagerProvider;

  public final Provider<UnityUserSessionInfo> userSessionProvider;

  public final Provider<CommunityRepository> communityRepositoryProvider;

  public final Provider<ArticleCommunityService> communityStatusDelegateProvider;

  public final Provider<MyViewHeaderProvider> myViewHeaderProvider;

  /**
   * The argument order matches the field order and the order in which get() and newInstance pass
   * values on. Keep all three in step with the CommunityViewModel constructor call in newInstance.
   */
  public CommunityViewModelFactory(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TdaRecommenderRepository> tdaRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      Provider<UnityBrivetroManager> tdaManagerProvider,
      Provider<UnityUserSessionInfo> userSessionProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleCommunityService> communityStatusDelegateProvider,
      Provider<MyViewHeaderProvider> myViewHeaderProvider) {

    this.networkUtilsProvider = networkUtilsProvider;
    this.tdaRepositoryProvider = tdaRepositoryProvider;
    this.fbConfigProvider = fbConfigProvider;
    this.tdaManagerProvider = tdaManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.communityStatusDelegateProvider = communityStatusDelegateProvider;
    this.myViewHeaderProvider = myViewHeaderProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in that order. If
    // one provider throws, the later providers are never called and no view model is created.
    return newInstance(
      networkUtilsProvider.get(), tdaRepositoryProvider.get(), fbConfigProvider.get(), tdaManagerProvider.get(), userSessionProvider.get(), communityRepositoryProvider.get(), communityStatusDelegateProvider.get(), myViewHeaderProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with asDaggerProvider so that every stored field has the
   * dagger.internal.Provider type. Callers that hold standard JSR-330 providers use this overload.
   */
  public static CommunityViewModelFactory create(
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<TdaRecommenderRepository> tdaRepositoryProvider,
      javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      javax.inject.Provider<UnityBrivetroManager> tdaManagerProvider,
      javax.inject.Provider<UnityUserSessionInfo> userSessionProvider,
      javax.inject.Provider<CommunityRepository> communityRepositoryProvider,
      javax.inject.Provider<ArticleCommunityService> communityStatusDelegateProvider,
      javax.inject.Provider<MyViewHeaderProvider> myViewHeaderProvider) {

    return new CommunityViewModelFactory(asDaggerProvider(networkUtilsProvider), asDaggerProvider(tdaRepositoryProvider), asDaggerProvider(fbConfigProvider), asDaggerProvider(tdaManagerProvider), asDaggerProvider(userSessionProvider), asDaggerProvider(communityRepositoryProvider), asDaggerProvider(communityStatusDelegateProvider), asDaggerProvider(myViewHeaderProvider));
  }

  /**
   * A plain constructor call with no provider lookup. get() also goes through here, so a change to
   * how CommunityViewModel is built only needs updating in this one place.
   */
  public static CommunityViewModel newInstance(
      NetworkUtils networkUtils,
      TdaRecommenderRepository tdaRepository,
      FirebaseConfigValuesProvider fbConfig,
      UnityBrivetroManager tdaManager,
      UnityUserSessionInfo userSession,
      CommunityRepository communityRepository,
      ArticleCommunityService communityStatusDelegate,
      MyViewHeaderProvider myViewHeaderProvider) {

    return new CommunityViewModel(networkUtils, tdaRepository, fbConfig, tdaManager, userSession, communityRepository, communityStatusDelegate, myViewHeaderProvider);
  }

  /**
   * Stores the dagger providers directly, without wrapping. Java chooses between this overload and
   * the javax one by the static types of the arguments.
   */
  public static CommunityViewModelFactory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TdaRecommenderRepository> tdaRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      Provider<UnityBrivetroManager> tdaManagerProvider,
      Provider<UnityUserSessionInfo> userSessionProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleCommunityService> communityStatusDelegateProvider,
      Provider<MyViewHeaderProvider> myViewHeaderProvider) {

    return new CommunityViewModelFactory(networkUtilsProvider, tdaRepositoryProvider, fbConfigProvider, tdaManagerProvider, userSessionProvider, communityRepositoryProvider, communityStatusDelegateProvider, myViewHeaderProvider);
  }
}
