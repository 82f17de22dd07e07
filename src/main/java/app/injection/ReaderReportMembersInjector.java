/*
 * Fills a GlobeMapFragment2 with a view model factory and a globe icon generator, both fetched
 * eagerly from app component providers.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.cockpit.GlobeMapFragment2;
import app.globe.GlobeIconGenerator;

public final class ReaderReportMembersInjector implements ArticleFragmentInjector {
  public final AppComponent component;

  public ReaderReportMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
    injectGlobeMapFragment2((GlobeMapFragment2) arg0);
  }

  private GlobeMapFragment2 injectGlobeMapFragment2(GlobeMapFragment2 instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    // Both values are cast from untyped providers, so a binding of another type throws
    // ClassCastException during injection.
    instance.globeIconGenerator = (GlobeIconGenerator) component.globeIconGeneratorProvider.get();
    return instance;
  }
}
