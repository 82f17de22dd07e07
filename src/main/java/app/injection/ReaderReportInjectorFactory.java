package app.injection;

import app.cockpit.CockpitFragment;
import dagger.android.AndroidInjector;

public final class ReaderReportInjectorFactory implements ActivitySubcomponentFactory {
  public final AppComponent component;

  public ReaderReportInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;
  }

  /**
   * Casts to CockpitFragment. Any other argument type throws ClassCastException before an injector
   * is built.
   */
  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((CockpitFragment) arg0).getClass();
    return new ReaderReportMembersInjector(component);
  }
}
