/*
 * Exposes the app component's data configuration through the Provider interface for dependants
 * that request it lazily.
 */
package app.injection;

import component.DaggerAppComponent;
import ch.valneza.unitysdk.config.UnityDataConfig;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityDataConfigProvider implements Provider<UnityDataConfig> {
  public final DaggerAppComponent appComponent;

  public UnityDataConfigProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final UnityDataConfig get() {
    // Delegates to provideUnityDataConfig on each call; a null configuration throws here instead
    // of being returned.
    return Preconditions.checkNotNullFromComponent(appComponent.provideUnityDataConfig());
  }
}
