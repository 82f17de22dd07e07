/*
 * Creates the injector for an AuthorDetailsFragment from the application and activity components
 * it was built with. The fragment itself is checked, not stored.
 */
package app.injection;

import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment;
import dagger.android.AndroidInjector;

public final class AuthorDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public AuthorDetailsFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public AndroidInjector create(Object initialInstance) {
    AuthorDetailsFragment authorDetailsFragment = (AuthorDetailsFragment) initialInstance;
    // getClass() acts only as a null check: a null instance throws NullPointerException here.
    authorDetailsFragment.getClass();
    return new AuthorDetailsFragmentInjector(appComponent, mainActivityComponent);
  }
}
