/*
 * Dagger factory for AndroidAppLinksHandler that keeps only a StoryUrlUtils provider. Each get()
 * pulls a StoryUrlUtils from that provider and builds a new handler through newInstance.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneZa.i20Min.utils.StoryUrlUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryUrlUtilsFactory implements Factory<AndroidAppLinksHandler> {
  public final Provider<StoryUrlUtils> storyUrlUtilsProvider;

  public StoryUrlUtilsFactory(Provider<StoryUrlUtils> storyUrlUtilsProvider) {
    this.storyUrlUtilsProvider = storyUrlUtilsProvider;
  }

  @Override
  public AndroidAppLinksHandler get() {
    return newInstance(storyUrlUtilsProvider.get());
  }

  public static StoryUrlUtilsFactory create(Provider<StoryUrlUtils> storyUrlUtilsProvider) {
    return new StoryUrlUtilsFactory(storyUrlUtilsProvider);
  }

  /**
   * Overload for javax.inject providers, adapted with asDaggerProvider so both create forms store
   * the same provider type.
   */
  public static StoryUrlUtilsFactory create(
      javax.inject.Provider<StoryUrlUtils> storyUrlUtilsProvider) {
    return new StoryUrlUtilsFactory(asDaggerProvider(storyUrlUtilsProvider));
  }

  /**
   * Builds a handler directly when the caller already holds a StoryUrlUtils.
   */
  public static AndroidAppLinksHandler newInstance(StoryUrlUtils storyUrlUtils) {
    return new AndroidAppLinksHandler(storyUrlUtils);
  }
}
