/*
 * Turns the component's provideUnityFBConfigValuesProvider into a Provider that asks again on
 * every get. The value passes through unchanged unless it is null, in which case
 * checkNotNullFromComponent throws NullPointerException.
 */
package app.injection;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityFBConfigValuesProviderFactory implements Provider<UnityFBConfigValuesProvider> {
  public final DaggerAppComponent component;

  public UnityFBConfigValuesProviderFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public UnityFBConfigValuesProvider get() {
    // Throws ClassCastException unless component is DaggerAppComponent, and fails fast on a null
    // result.
    return Preconditions.checkNotNullFromComponent(
        component.provideUnityFBConfigValuesProvider());
  }
}
