/*
 * Fills the dependency fields of an avatar chooser fragment: inject casts its argument, so any
 * other type throws ClassCastException, then the private helper assigns each field from the app
 * component.
 */
package app.injection;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import app.util.FileUtils2;
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AvatarChooserMembersInjector implements AvatarChooserSubcomponent {
  public final AppComponent component;

  public AvatarChooserMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
    injectAvatarChooserFragment((AvatarChooserFragment) arg0);
  }

  private AvatarChooserFragment injectAvatarChooserFragment(AvatarChooserFragment instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    // DoubleCheck.lazy defers resolving the page view tracker until first use and then caches it
    // for this fragment.
    instance.pageViewTracker = DoubleCheck.lazy(component.pageViewTrackerProvider);
    Application application =
        BaseUnityModule_ProvideApplicationFactory.provideApplication(component.appComponent.baseUnityModule);
    Preconditions.checkNotNullFromComponent(application);
    // A fresh FileUtils2 wraps the application on every injection; the check above throws first if
    // no application is provided.
    instance.fileUtils = new FileUtils2(application);
    instance.unityDataConfig =
        Preconditions.checkNotNullFromComponent(component.appComponent.provideUnityDataConfig());
    return instance;
  }
}
