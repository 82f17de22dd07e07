/*
 * Sets a FrontTabFragment's fields directly from app-scoped bindings: the view-model factory, user
 * agent utils, user session info and network change receiver, all resolved immediately during
 * inject.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import app.adapters.FrontTabFragment;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import dagger.internal.Preconditions;
import session.UserSessionInfoImpl;

public final class UserAgentFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public UserAgentFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object o) {
    FrontTabFragment instance = (FrontTabFragment) o;
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    UserAgentUtils utils = appComponent.appComponent.provideUserAgentUtils();
    // Throws NullPointerException on a null result, leaving viewModelFactory already set but
    // userAgentUtils unassigned.
    Preconditions.checkNotNullFromComponent(utils);
    instance.userAgentUtils = utils;
    // The provider result is cast to the concrete UserSessionInfoImpl, so that provider must yield
    // that class.
    instance.userSessionInfo = (UserSessionInfoImpl) appComponent.userSessionInfoProvider.get();
    instance.networkChangeReceiver = (NetworkChangeReceiver) appComponent.networkChangeReceiverProvider.get();
  }
}
