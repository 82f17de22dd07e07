/*
 * Each get returns a new IxteTroFragmentSubcomponentFactory built from the activity component's
 * appComponent and self fields, so callers never share one instance through this provider.
 */
package app.injection;

import dagger.internal.Provider;

public final class IxteTroFragmentSubcomponentFactoryProvider implements Provider<IxteTroFragmentSubcomponentFactory> {
  public final MainActivityComponent component;

  public IxteTroFragmentSubcomponentFactoryProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public IxteTroFragmentSubcomponentFactory get() {
    return new IxteTroFragmentSubcomponentFactory(component.appComponent, component.self);
  }
}
