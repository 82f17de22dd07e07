package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;
import dagger.internal.Preconditions;
import app.factory.Navigator;
import session.UserSessionInfoImpl;

public final class TaltaFenOverlayFragmentMembersInjector implements AndroidInjector {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public TaltaFenOverlayFragmentMembersInjector(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for any object that is not a TaltaFenOverlayFragment.
    injectTaltaFenOverlayFragment((TaltaFenOverlayFragment) instance);
  }

  private TaltaFenOverlayFragment injectTaltaFenOverlayFragment(TaltaFenOverlayFragment instance) {
    instance.navigation = (Navigator) activityComponent.navigatorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) applicationComponent.viewModelFactoryProvider.get();
    instance.userSessionInfo = (UserSessionInfoImpl) applicationComponent.userSessionInfoProvider.get();
    // This is assigned last. It needs an DaggerAppComponent, and a null blur throws only after
    // the three fields above are already assigned.
    instance.surfaceBlur = Preconditions.checkNotNullFromComponent(applicationComponent.appComponent.getSurfaceBlur());
    return instance;
  }
}
