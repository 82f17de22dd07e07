package app.injection;

import app.callbacks.EmbedCategoryFragment;
import dagger.android.AndroidInjector;

/**
 * Holds no components. create checks the seed and returns an injector that sets nothing.
 */
public final class ContentRecyclerFactory implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object seed) {
    // fails fast on a null seed
    ((EmbedCategoryFragment) seed).getClass();
    // The fragment has no injected members.
    return instance -> { };
  }
}
