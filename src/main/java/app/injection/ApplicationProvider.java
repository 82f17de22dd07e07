package app.injection;

import android.app.Application;

import component.DaggerAppComponent;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationProvider implements Provider<Application> {
  public final DaggerAppComponent appComponent;

  public ApplicationProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Application get() {
    // Reads unityModule from the base component, so appComponent must be an DaggerAppComponent.
    // A null Application throws here.
    return Preconditions.checkNotNullFromComponent(BaseUnityModule_ProvideApplicationFactory.provideApplication(appComponent.baseUnityModule));
  }
}
