/*
 * Builds PollsHandlingHelper instances for Dagger by pulling a Context and a
 * StoryTargetSpecificAPI from two providers on each get() call, so every call yields a new helper
 * with freshly resolved dependencies. The two create overloads accept either javax.inject or
 * Dagger providers and wrap the former. The static newInstance lets callers build a helper from
 * dependencies they already hold, without providers.
 */
package ch.valneza.unitystory.domain.elements.builders.helper;

import android.content.Context;

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PollsHandlingHelper_Factory implements Factory<PollsHandlingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider;

  public PollsHandlingHelper_Factory(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    this.contextProvider = contextProvider;
    this.storyTargetSpecificAPIProvider = storyTargetSpecificAPIProvider;
  }

  @Override
  public PollsHandlingHelper get() {
    // Providers are resolved in argument order, the context first and then the story target API,
    // and neither result is kept between calls.
    return newInstance(contextProvider.get(), storyTargetSpecificAPIProvider.get());
  }

  public static PollsHandlingHelper_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    return new PollsHandlingHelper_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(storyTargetSpecificAPIProvider));
  }

  public static PollsHandlingHelper_Factory create(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    return new PollsHandlingHelper_Factory(contextProvider, storyTargetSpecificAPIProvider);
  }

  public static PollsHandlingHelper newInstance(Context context, StoryTargetSpecificAPI storyTargetSpecificAPI) {
    return new PollsHandlingHelper(context, storyTargetSpecificAPI);
  }
}
