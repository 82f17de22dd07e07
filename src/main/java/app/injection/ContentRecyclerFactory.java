package app.injection;

import app.callbacks.EmbedCategoryFragment;
import dagger.android.AndroidInjector;

/**
 * Holds no components. create checks the seed and returns a new injector on every call.
 */
public final class ContentRecyclerFactory implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object seed) {
    // fails fast on a null seed
    ((EmbedCategoryFragment) seed).getClass();
    return new androidx.recyclerview.widget.x2_2();
  }
}
