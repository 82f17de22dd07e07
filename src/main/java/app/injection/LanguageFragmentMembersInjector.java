/*
 * Sets a LanguageFragment's navigator, view model factory and tracking object, taking them from
 * the activity component, the app component's provider, and the base component that the app
 * component holds, respectively.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.menu.language.LanguageFragment;
import dagger.internal.Preconditions;
import app.factory.Navigator;

public final class LanguageFragmentMembersInjector implements AndroidInjector {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public LanguageFragmentMembersInjector(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(Object instance) {
    // A non-LanguageFragment argument throws ClassCastException before any field is touched.
    injectLanguageFragment((LanguageFragment) instance);
  }

  private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
    // The assignments run in this order, so a failure at any step leaves every field before it
    // already filled.
    instance.navigator = (Navigator) activityComponent.navigatorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) applicationComponent.viewModelFactoryProvider.get();
    // This needs an DaggerAppComponent. A null tracker throws after navigator and
    // viewModelFactory have already been assigned.
    instance.kilkayaTracking = Preconditions.checkNotNullFromComponent(applicationComponent.appComponent.getKilkayaTracking());
    return instance;
  }
}
