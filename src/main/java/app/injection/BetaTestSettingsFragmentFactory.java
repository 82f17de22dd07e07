/*
 * Creates the members injector for a BetaTestSettingsFragment, built from the AppComponent and the
 * MainActivityComponent this factory was constructed with.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment;
import dagger.android.AndroidInjector;

public final class BetaTestSettingsFragmentFactory
    implements ArticleSubcomponentFactory {

  public final MainActivityComponent subcomponentFactory;

  public final AppComponent component;

  public BetaTestSettingsFragmentFactory(
      AppComponent component, MainActivityComponent subcomponentFactory) {

    this.component = component;
    this.subcomponentFactory = subcomponentFactory;
  }

  @Override
  public AndroidInjector create(Object view) {
    // A null view fails here with a NullPointerException. A view of any other type fails at the
    // cast below. Either way, no injector is built.
    checkNotNull(view);
    BetaTestSettingsFragment fragment = (BetaTestSettingsFragment) view;

    // The injector is built only from the two stored components, so every injector from one
    // factory shares them.
    return new BetaTestSettingsFragmentMembersInjector(component, subcomponentFactory);
  }
}
