/*
 * Assembles ShareUtils from six collaborators: the activity, StoryUrlUtils, FeedNavigator, two
 * tracking managers and WhatsAppUtils. Providers for them are captured once, either directly or
 * after wrapping javax.inject ones. get() pulls one value from each provider and hands the values
 * to newInstance(). Nothing is cached here, so each get() yields a new ShareUtils. Whether the
 * dependencies themselves are shared rests on the providers passed in.
 */
package ch.valneZa.i20Min.utils;

import tda.TdaTrackingManager;

import ch.valneZa.i20Min.MainActivity;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.misc.share.WhatsAppUtils;

import app.feed.FeedNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  /**
   * Each field holds the provider for one constructor argument. The fields are read only in get().
   */
  private final Provider<MainActivity> activityContextProvider;

  private final Provider<StoryUrlUtils> storyUrlUtilsProvider;

  private final Provider<FeedNavigator> appNavigatorProvider;

  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  private final Provider<TdaTrackingManager> tdaTDATrackingManagerProvider;

  private final Provider<WhatsAppUtils> whatsAppUtilsProvider;

  public ShareUtils_Factory(Provider<MainActivity> activityContextProvider,
      Provider<StoryUrlUtils> storyUrlUtilsProvider, Provider<FeedNavigator> appNavigatorProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<TdaTrackingManager> tdaTDATrackingManagerProvider,
      Provider<WhatsAppUtils> whatsAppUtilsProvider) {
    this.activityContextProvider = activityContextProvider;
    this.storyUrlUtilsProvider = storyUrlUtilsProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.tdaTDATrackingManagerProvider = tdaTDATrackingManagerProvider;
    this.whatsAppUtilsProvider = whatsAppUtilsProvider;
  }

  /**
   * This overload takes javax.inject providers. Each of the six is wrapped with
   * Providers.asDaggerProvider before storage, and the constructor's argument order stays
   * unchanged.
   */
  public static ShareUtils_Factory create(javax.inject.Provider<MainActivity> activityContextProvider,
      javax.inject.Provider<StoryUrlUtils> storyUrlUtilsProvider,
      javax.inject.Provider<FeedNavigator> appNavigatorProvider,
      javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider,
      javax.inject.Provider<TdaTrackingManager> tdaTDATrackingManagerProvider,
      javax.inject.Provider<WhatsAppUtils> whatsAppUtilsProvider) {
    return new ShareUtils_Factory(Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(storyUrlUtilsProvider), Providers.asDaggerProvider(appNavigatorProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(tdaTDATrackingManagerProvider), Providers.asDaggerProvider(whatsAppUtilsProvider));
  }

  /**
   * This overload takes providers that are already of Dagger's own type and passes them through
   * without wrapping.
   */
  public static ShareUtils_Factory create(Provider<MainActivity> activityContextProvider,
      Provider<StoryUrlUtils> storyUrlUtilsProvider, Provider<FeedNavigator> appNavigatorProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<TdaTrackingManager> tdaTDATrackingManagerProvider,
      Provider<WhatsAppUtils> whatsAppUtilsProvider) {
    return new ShareUtils_Factory(activityContextProvider, storyUrlUtilsProvider, appNavigatorProvider, unityTrackingManagerProvider, tdaTDATrackingManagerProvider, whatsAppUtilsProvider);
  }

  /**
   * Lets callers construct a ShareUtils from values already in hand, without providers. The
   * argument order must match the ShareUtils constructor.
   */
  public static ShareUtils newInstance(MainActivity activityContext, StoryUrlUtils storyUrlUtils,
      FeedNavigator appNavigator, UnityTrackingManager unityTrackingManager,
      TdaTrackingManager tdaTDATrackingManager, WhatsAppUtils whatsAppUtils) {
    return new ShareUtils(activityContext, storyUrlUtils, appNavigator, unityTrackingManager, tdaTDATrackingManager, whatsAppUtils);
  }

  @Override
  public ShareUtils get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // activity first and WhatsAppUtils last. A provider that throws stops the remaining ones from
    // running, and no ShareUtils is built.
    return newInstance(activityContextProvider.get(), storyUrlUtilsProvider.get(), appNavigatorProvider.get(), unityTrackingManagerProvider.get(), tdaTDATrackingManagerProvider.get(), whatsAppUtilsProvider.get());
  }
}
