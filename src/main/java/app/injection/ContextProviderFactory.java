package app.injection;

import android.content.Context;

import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;
import base.AppComponentBase;
import base.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Takes the Context from the base component's BaseUnityModule field instead of a component method.
 */
public final class ContextProviderFactory implements Provider<Context> {
  public final AppComponentBase component;

  public ContextProviderFactory(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public Context get() {
    // component must be AppComponentBaseImpl; a null Context from the module fails here.
    return Preconditions.checkNotNullFromComponent(
        BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(((AppComponentBaseImpl) component).baseUnityModule));
  }
}
