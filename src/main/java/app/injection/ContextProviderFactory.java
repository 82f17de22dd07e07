/*
 * Produces a Context for injection by passing the component's baseUnityModule to the module
 * factory's static provide method on every get. Nothing is cached here, and a null Context is
 * turned into a NullPointerException rather than returned.
 */
package app.injection;

import android.content.Context;

import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextProviderFactory implements Provider<Context> {
  public final DaggerAppComponent component;

  public ContextProviderFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Context get() {
    // component must be DaggerAppComponent; a null Context from the module fails here.
    return Preconditions.checkNotNullFromComponent(
        BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(component.baseUnityModule));
  }
}
