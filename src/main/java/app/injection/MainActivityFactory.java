/*
 * Builds a MainActivityComponent for a MainActivity, giving each activity a new LoginWallModule
 * and ActivityModule alongside the shared AppComponent.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import di.ActivityModule;
import di.LoginWallModule;
import ch.valneZa.i20Min.MainActivity;
import dagger.android.AndroidInjector;

public final class MainActivityFactory
    implements RootSubcomponentFactory {

  public final AppComponent component;

  public MainActivityFactory(AppComponent component) {

    this.component = component;
  }

  @Override
  public AndroidInjector create(Object view) {
    // A null view throws NullPointerException, and a view that is not a MainActivity throws
    // ClassCastException, before the component is built.
    checkNotNull(view);
    MainActivity activity = (MainActivity) view;

    return new MainActivityComponent(
        component, new LoginWallModule(),
        new ActivityModule(), activity);
  }
}
