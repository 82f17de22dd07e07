/*
 * Creates the injector for a FrontTabFragment. create casts its argument, throws
 * NullPointerException on null, then returns a UserAgentFragmentInjector holding only the app
 * component, which does the actual field filling.
 */
package app.injection;

import app.adapters.FrontTabFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class BaseFragmentFactory8 implements GallerySubcomponentFactory {
  public final AppComponent appComponent;

  public BaseFragmentFactory8(AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    FrontTabFragment fragment = (FrontTabFragment) o;
    Preconditions.checkNotNull(fragment);
    return new UserAgentFragmentInjector(appComponent);
  }
}
