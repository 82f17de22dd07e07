/*
 * Answers each create with a new LeserReporterUploadFragmentInjector over this factory's app and
 * activity components, after checking that the argument is a non-null LeserReporterUploadFragment.
 */
package app.injection;

import ch.valneza.unity.leserreporter.ui.upload.LeserReporterUploadFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LeserReporterUploadSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public LeserReporterUploadSubcomponentFactory(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException and null throws NullPointerException before any
    // injector exists.
    Preconditions.checkNotNull((LeserReporterUploadFragment) instance);
    return new LeserReporterUploadFragmentInjector(componentImpl, activityComponent);
  }
}
