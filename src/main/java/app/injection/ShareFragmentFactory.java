/*
 * Creates the injector for a ShareFragment. create casts its argument, throws NullPointerException
 * on null, and returns a ShareFragmentInjector holding both components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.share.ShareFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ShareFragmentFactory implements ServiceSubcomponentFactory {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public ShareFragmentFactory(AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ShareFragment fragment = (ShareFragment) o;
    Preconditions.checkNotNull(fragment);
    // Each call builds a new injector, which copies the activity component's share utils factory
    // when constructed.
    return new ShareFragmentInjector(appComponent, fragmentComponent);
  }
}
