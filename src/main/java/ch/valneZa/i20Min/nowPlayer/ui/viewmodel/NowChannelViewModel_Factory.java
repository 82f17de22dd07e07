/*
 * Builds NowChannelViewModel instances from five dependencies. The constructor or create stores
 * one Provider per dependency. Each get() call pulls one value from every provider and passes them
 * to newInstance, which calls the view model constructor. Callers that already hold the five
 * objects can call newInstance directly and skip the providers. The factory holds no state besides
 * its providers, so one factory can serve any number of get() calls, and each call yields a new
 * view model.
 */
package ch.valneZa.i20Min.nowPlayer.ui.viewmodel;

import ch.valneZa.i20Min.base.domain.notify.NotifyFocusListenerDelegate;
import ch.valneZa.i20Min.nowPlayer.domain.usecase.NewPlayerFeedUseCase;
import ch.valneZa.i20Min.nowPlayer.domain.usecase.NowCommunityUseCase;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowChannelViewModel_Factory implements Factory<NowChannelViewModel> {
  public final Provider<ArticleLoadingController> articleLoadingControllerProvider;

  public final Provider<NewPlayerFeedUseCase> newPlayerFeedUseCaseProvider;

  public final Provider<NotifyFocusListenerDelegate> notifyFocusListenerDelegateProvider;

  public final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public final Provider<NowCommunityUseCase> communityUseCaseProvider;

  /**
   * Parameter and field names differ here: dataUseCaseProvider is stored as
   * newPlayerFeedUseCaseProvider, and communityRepositoryProvider is stored as
   * communityUseCaseProvider.
   */
  public NowChannelViewModel_Factory(
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<NewPlayerFeedUseCase> dataUseCaseProvider,
      Provider<NotifyFocusListenerDelegate> notifyFocusListenerDelegateProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<NowCommunityUseCase> communityRepositoryProvider) {
    this.articleLoadingControllerProvider = articleLoadingControllerProvider;
    this.newPlayerFeedUseCaseProvider = dataUseCaseProvider;
    this.notifyFocusListenerDelegateProvider = notifyFocusListenerDelegateProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.communityUseCaseProvider = communityRepositoryProvider;
  }

  @Override
  public NowChannelViewModel get() {
    // Providers are queried left to right, each once per call, in the order of the view model
    // constructor's parameters. Whether two view models share a dependency instance depends on
    // each provider, not on this factory. If a provider throws, the later providers are not called
    // and no view model is built.
    return newInstance(articleLoadingControllerProvider.get(), newPlayerFeedUseCaseProvider.get(), notifyFocusListenerDelegateProvider.get(), fbConfigValuesProvider.get(), communityUseCaseProvider.get());
  }

  public static NowChannelViewModel_Factory create(
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<NewPlayerFeedUseCase> dataUseCaseProvider,
      Provider<NotifyFocusListenerDelegate> notifyFocusListenerDelegateProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<NowCommunityUseCase> communityRepositoryProvider) {
    return new NowChannelViewModel_Factory(articleLoadingControllerProvider, dataUseCaseProvider, notifyFocusListenerDelegateProvider, fbConfigValuesProvider, communityRepositoryProvider);
  }

  public static NowChannelViewModel newInstance(
      ArticleLoadingController articleLoadingController, NewPlayerFeedUseCase dataUseCase,
      NotifyFocusListenerDelegate notifyFocusListenerDelegate,
      UnityFBConfigValuesProvider fbConfigValuesProvider, NowCommunityUseCase communityRepository) {
    // Calls the view model constructor directly, with no providers involved.
    return new NowChannelViewModel(articleLoadingController, dataUseCase, notifyFocusListenerDelegate, fbConfigValuesProvider, communityRepository);
  }
}
