package app.injection;

import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import core.AppComponentBase;
import core.AppComponentBaseImpl;
import dagger.internal.Preconditions;

public final class PrerollAdsCustomParametersBuilderProvider implements r30.k_2<PrerollAdsCustomParametersBuilder> {
  public final AppComponentBase appComponentBase;

  public PrerollAdsCustomParametersBuilderProvider(AppComponentBase appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public PrerollAdsCustomParametersBuilder get() {
    // The builder is fetched again on every get() and not cached here. The call requires
    // AppComponentBaseImpl and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) appComponentBase).providePrerollAdsCustomParametersBuilder());
  }
}
