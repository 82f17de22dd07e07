/*
 * Creates the injector for a LeserReporterDescriptionFragment. create casts the argument, throws
 * NullPointerException for null, and returns a LeserReporterDescriptionInjector holding both
 * components.
 */
package app.injection;

import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LeserReporterDescriptionFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public LeserReporterDescriptionFactory(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    LeserReporterDescriptionFragment fragment = (LeserReporterDescriptionFragment) o;
    // The cast runs first, so a wrong type throws ClassCastException, while a null passes the cast
    // and is caught by this check.
    Preconditions.checkNotNull(fragment);
    return new LeserReporterDescriptionInjector(appComponent, fragmentComponent);
  }
}
