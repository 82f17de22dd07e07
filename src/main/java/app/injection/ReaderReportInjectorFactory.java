package app.injection;

import app.cockpit.GlobeMapFragment2;
import dagger.android.AndroidInjector;

public final class ReaderReportInjectorFactory implements ActivitySubcomponentFactory {
  public final AppComponent component;

  public ReaderReportInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;
  }

  /**
   * Casts to GlobeMapFragment2. Any other argument type throws ClassCastException before an injector
   * is built.
   */
  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((GlobeMapFragment2) arg0).getClass();
    return new ReaderReportMembersInjector(component);
  }
}
