/*
 * Builds ArticleRecommender instances for Dagger from eight dependency providers, one for each
 * constructor argument. get() pulls a value from every provider and passes them, in a fixed order,
 * to newInstance, which calls the ArticleRecommender constructor. Two create overloads build the
 * factory. One accepts javax.inject providers and adapts each with asDaggerProvider; the other
 * stores dagger.internal providers unchanged. newInstance can also be called directly with
 * ready-made dependencies, which skips the providers entirely.
 */
package app.factory2;

import static dagger.internal.Providers.asDaggerProvider;

import myview.MyViewHeaderProvider;
import tda.TdaRecommenderRepository;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceViewModelFactory
    implements Factory<ArticleRecommender> {

  /**
   * The providers are final and assigned only in the constructor. Each call to get() asks them for
   * a value again, so whether instances are shared depends on how each provider is scoped.
   */
  public final Provider<DeviceConfiguration> deviceConfigurationProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<TdaRecommenderRepository> tdaRepositoryProvider;

  public final Provider<CommunityRepository> communityRepositoryProvider;

  public final Provider<FirebaseConfigValuesProvider> fbConfigProvider;

  public final Provider<UnityBrivetroManager> tdaManagerProvider;

  public final Provider<MyViewHeaderProvider> myViewHeaderProvider;

  /**
   * The parameter order matches the order used by get(), both create overloads and newInstance.
   * Any reordering has to be made in all of them and in the ArticleRecommender constructor call.
   */
  public DeviceViewModelFactory(
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<TdaRecommenderRepository> tdaRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      Provider<UnityBrivetroManager> tdaManagerProvider,
      Provider<MyViewHeaderProvider> myViewHeaderProvider) {

    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.tdaRepositoryProvider = tdaRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.fbConfigProvider = fbConfigProvider;
    this.tdaManagerProvider = tdaManagerProvider;
    this.myViewHeaderProvider = myViewHeaderProvider;
  }

  @Override
  public ArticleRecommender get() {
    // Java evaluates the arguments left to right, so deviceConfigurationProvider is queried first
    // and myViewHeaderProvider last. An exception from any provider stops the lookup, and no
    // ArticleRecommender is built.
    return newInstance(
      deviceConfigurationProvider.get(), networkUtilsProvider.get(), appDispatchersProvider.get(), tdaRepositoryProvider.get(), communityRepositoryProvider.get(), fbConfigProvider.get(), tdaManagerProvider.get(), myViewHeaderProvider.get());
  }

  /**
   * Adapts every javax.inject.Provider with asDaggerProvider so that the stored fields share the
   * dagger.internal.Provider type.
   */
  public static DeviceViewModelFactory create(
      javax.inject.Provider<DeviceConfiguration> deviceConfigurationProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<AppDispatchers> appDispatchersProvider,
      javax.inject.Provider<TdaRecommenderRepository> tdaRepositoryProvider,
      javax.inject.Provider<CommunityRepository> communityRepositoryProvider,
      javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      javax.inject.Provider<UnityBrivetroManager> tdaManagerProvider,
      javax.inject.Provider<MyViewHeaderProvider> myViewHeaderProvider) {

    return new DeviceViewModelFactory(asDaggerProvider(deviceConfigurationProvider), asDaggerProvider(networkUtilsProvider), asDaggerProvider(appDispatchersProvider), asDaggerProvider(tdaRepositoryProvider), asDaggerProvider(communityRepositoryProvider), asDaggerProvider(fbConfigProvider), asDaggerProvider(tdaManagerProvider), asDaggerProvider(myViewHeaderProvider));
  }

  /**
   * A direct constructor call with no provider involved. get() delegates here, so the construction
   * logic lives in one place.
   */
  public static ArticleRecommender newInstance(
      DeviceConfiguration deviceConfiguration,
      NetworkUtils networkUtils,
      AppDispatchers appDispatchers,
      TdaRecommenderRepository tdaRepository,
      CommunityRepository communityRepository,
      FirebaseConfigValuesProvider fbConfig,
      UnityBrivetroManager tdaManager,
      MyViewHeaderProvider myViewHeaderProvider) {

    return new ArticleRecommender(deviceConfiguration, networkUtils, appDispatchers, tdaRepository, communityRepository, fbConfig, tdaManager, myViewHeaderProvider);
  }

  /**
   * Stores the dagger providers without adapting them. The compiler picks this overload or the
   * javax one from the static argument types.
   */
  public static DeviceViewModelFactory create(
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<TdaRecommenderRepository> tdaRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      Provider<UnityBrivetroManager> tdaManagerProvider,
      Provider<MyViewHeaderProvider> myViewHeaderProvider) {

    return new DeviceViewModelFactory(deviceConfigurationProvider, networkUtilsProvider, appDispatchersProvider, tdaRepositoryProvider, communityRepositoryProvider, fbConfigProvider, tdaManagerProvider, myViewHeaderProvider);
  }
}
