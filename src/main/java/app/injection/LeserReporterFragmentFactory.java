/*
 * Creates the injector for a LeserReporterFragment. create casts the argument, throws
 * NullPointerException on null, and returns a fresh LeserReporterFragmentInjector holding both the
 * app and activity components.
 */
package app.injection;

import ch.valneza.unity.leserreporter.ui.LeserReporterFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LeserReporterFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public LeserReporterFragmentFactory(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    LeserReporterFragment fragment = (LeserReporterFragment) o;
    Preconditions.checkNotNull(fragment);
    // A new injector is made on each call, while the two components it holds are shared.
    return new LeserReporterFragmentInjector(appComponent, fragmentComponent);
  }
}
