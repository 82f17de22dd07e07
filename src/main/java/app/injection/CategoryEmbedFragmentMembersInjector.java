/*
 * Gives a CategoryEmbedFragment a navigator that is resolved lazily from the activity component.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.front.CategoryEmbedFragment;
import ch.valneZa.i20Min.ui.front.CategoryEmbedFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class CategoryEmbedFragmentMembersInjector implements AndroidInjector {
  public final MainActivityComponent activityComponent;

  public CategoryEmbedFragmentMembersInjector(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    // DoubleCheck.lazy defers navigatorProvider.get until the fragment first calls get on the
    // Lazy, and then caches that value; inject itself never calls the provider.
    CategoryEmbedFragment_MembersInjector.injectNavigator(
        ((CategoryEmbedFragment) instance), DoubleCheck.lazy(activityComponent.navigatorProvider));
  }
}
