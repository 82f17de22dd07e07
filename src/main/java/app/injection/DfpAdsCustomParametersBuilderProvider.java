/*
 * Provider that fetches the DFP ads custom parameters builder from the generated app component on
 * each get call.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DfpAdsCustomParametersBuilderProvider implements Provider {
  public final DaggerAppComponent appComponent;

  public DfpAdsCustomParametersBuilderProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    DfpAdsCustomParametersBuilder builder = appComponent.provideDfpAdsCustomParametersBuilder();
    // Throws NullPointerException if the component returned null, so callers never receive a null
    // builder.
    Preconditions.checkNotNullFromComponent(builder);
    return builder;
  }
}
