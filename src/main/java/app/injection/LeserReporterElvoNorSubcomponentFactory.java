/*
 * Builds a new LeserReporterElvoNorInjector for each create, passing on this factory's app and
 * activity components. The fragment instance is only checked, not stored, so the injector is not
 * tied to that particular fragment.
 */
package app.injection;

import ch.valneza.unity.leserreporter.ui.elvoNor.LeserReporterElvoNorFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LeserReporterElvoNorSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public LeserReporterElvoNorSubcomponentFactory(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The cast throws ClassCastException for a non-LeserReporterElvoNorFragment, and the
    // null check throws NullPointerException.
    Preconditions.checkNotNull((LeserReporterElvoNorFragment) instance);
    // The injector reads its providers when inject runs, not here.
    return new LeserReporterElvoNorInjector(componentImpl, activityComponent);
  }
}
