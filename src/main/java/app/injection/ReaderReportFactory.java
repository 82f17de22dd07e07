/*
 * create accepts a NavBaseFragment, throwing on null or another type, and returns a new
 * NavBaseFragmentMembersInjector holding both the app and activity components.
 */
package app.injection;

import app.support.NavBaseFragment;
import dagger.android.AndroidInjector;

public final class ReaderReportFactory implements FragmentSubcomponentFactory {
  public final AppComponent component;

  public final MainActivityComponent dependencies;

  public ReaderReportFactory(AppComponent component, MainActivityComponent dependencies) {
    this.component = component;

    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((NavBaseFragment) arg0).getClass();
    return new NavBaseFragmentMembersInjector(component, dependencies);
  }
}
