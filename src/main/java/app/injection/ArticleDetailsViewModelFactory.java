/*
 * Returns, on each get, a new RadioFragmentSubcomponentFactory built from the activity component's
 * app component and its self reference, with nothing cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class ArticleDetailsViewModelFactory implements Provider {
  public final MainActivityComponent activityComponent;

  public ArticleDetailsViewModelFactory(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new RadioFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
