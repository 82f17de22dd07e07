/*
 * Fills the fields of one AuthorDetailsFragment when its inject method is called. Shared values
 * come from the application component and its base component. The navigator and host activity come
 * from the activity component. An email helper and an ad state manager are built new on each call,
 * so each injected fragment gets its own pair.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment;
import ch.valneZa.i20Min.utils.SendEmailUtils;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import dagger.internal.Preconditions;

public final class AuthorDetailsFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public AuthorDetailsFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public void inject(Object obj) {
    // A fragment of any other type throws ClassCastException here, before any field is set.
    AuthorDetailsFragment fragment = (AuthorDetailsFragment) obj;
    // checkNotNullFromComponent throws NullPointerException on a null result, which leaves every
    // later field unset.
    fragment.schemeEvents = Preconditions.checkNotNullFromComponent(
        appComponent.appComponent.getDesignSchemeUpdateEvent());
    fragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    fragment.sendEmailUtil = new SendEmailUtils(mainActivityComponent.mainActivity);
    fragment.navigator = (app.factory.Navigator) mainActivityComponent.navigatorProvider.get();
    fragment.adStateManager = new AdStateManager();
    fragment.unityTrackingManager = Preconditions.checkNotNullFromComponent(
        appComponent.appComponent.provideUnityTrackingManager());
    fragment.kilkayaTracking = Preconditions.checkNotNullFromComponent(
        appComponent.appComponent.getKilkayaTracking());
  }
}
