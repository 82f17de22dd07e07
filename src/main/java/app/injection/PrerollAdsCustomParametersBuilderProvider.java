package app.injection;

import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;

public final class PrerollAdsCustomParametersBuilderProvider implements dagger.internal.Provider<PrerollAdsCustomParametersBuilder> {
  public final DaggerAppComponent appComponentBase;

  public PrerollAdsCustomParametersBuilderProvider(DaggerAppComponent appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public PrerollAdsCustomParametersBuilder get() {
    // The builder is fetched again on every get() and not cached here. The call requires
    // DaggerAppComponent and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromComponent(
        appComponentBase.providePrerollAdsCustomParametersBuilder());
  }
}
