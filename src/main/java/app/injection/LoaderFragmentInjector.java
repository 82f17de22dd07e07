package app.injection;

import app.consent.OneTrustManager;
import ch.valneZa.i20Min.ui.loader.LoaderFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the consent loader: the app's consent manager and the dispatchers of the base component.
 */
public final class LoaderFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public LoaderFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object o) {
    LoaderFragment instance = (LoaderFragment) o;
    instance.oneTrustManager = (OneTrustManager) appComponent.oneTrustManagerProvider.get();
    instance.appDispatchers = appComponent.appComponent.getAppDispatchers();
  }
}
