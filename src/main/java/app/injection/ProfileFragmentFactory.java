/*
 * Creates the members injector for a ProfileFragment from the AppComponent and
 * MainActivityComponent stored at construction, so all injectors made by one factory share those
 * components.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment;
import dagger.android.AndroidInjector;

/**
 * Factory for subcomponent implementation.
 *
 */
public final class ProfileFragmentFactory
    implements StoryCommentsSubcomponentBuilder {

  public final MainActivityComponent subcomponentFactory;

  public final AppComponent component;

  public ProfileFragmentFactory(
      AppComponent component, MainActivityComponent subcomponentFactory) {

    this.component = component;
    this.subcomponentFactory = subcomponentFactory;
  }

  @Override
  public AndroidInjector create(Object view) {
    // A null view throws NullPointerException here, and a view that is not a ProfileFragment
    // throws ClassCastException at the cast, before any injector is returned.
    checkNotNull(view);
    ProfileFragment fragment = (ProfileFragment)
        view;

    /* Return subcomponent bindings. */
    return new ProfileFragmentMembersInjector(component, subcomponentFactory
    );
  }
}
